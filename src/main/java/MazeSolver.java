import javax.swing.JTextArea;

import net.datastructures.NodeStack;
import net.datastructures.Stack;

/** MazeSolver is responsible for moving through the maze grid,
    recording the path taken in an internal Stack.
*/

public class MazeSolver extends Thread implements MazeSolverInterface {
  /**
   * Base delay per step; the real delay is this divided by the slider speed.
   */
  protected static final int SLEEP_TIME = 1000; // in milliseconds
  protected MazeGrid grid;
  protected Position start;
  protected Position finish;
  protected GraphicsMaze gm;
  protected int sleepTime;
  protected JTextArea stackDisplay;
  /**
   * Cleared by stopRunning from the event thread and checked once per loop pass.
   */
  protected volatile boolean keepRunning = true;//should the thread keep running

  /**
     Creates a new MazeSolver to search for a path through the maze.
     @param gm the main GraphicsMaze panel
     @param grid the MazeGrid
     @param start the starting Position
     @param finish the finishing Position
     @param speed the current setting of the speed slider
     @param stackDisplay the panel for displying the stack
  */
  public MazeSolver(GraphicsMaze gm, MazeGrid grid, Position start,
                    Position finish, int speed, JTextArea stackDisplay) {
    this.grid = grid;
    this.start = start;
    this.finish = finish;
    this.gm = gm;
    gm.showStatus("Starting to solve");
    // speed must be nonzero, or the division in setSpeed throws ArithmeticException.
    setSpeed(speed);
    this.stackDisplay = stackDisplay;
  }

  public void stopRunning(){
    keepRunning = false;
  }

  public void run() {
    // Backtrack through the maze with a stack, from start towards finish.
    boolean success = false;
    Position current = start;

    Stack<Position> path = new NodeStack<Position>();
    grid.visit(current);
    path.push(current);
    stackDisplay.append("\n" + current.toString());
    try {
      // The loop ends on reaching finish, on an external stop, or when backtracking has emptied
      // the stack.
      while ( !path.isEmpty() && keepRunning && !success) {
        sleep(sleepTime);

        current = nextUnvisited(current);

        if (current != null) {

          grid.visit(current);
          gm.showStatus
            ("Now at (" + current.getRow() + "," + current.getCol() + ").");
          path.push(current);
          stackDisplay.append("\n" + current.toString());
          // The finish cell was painted in the visited color on arrival, so it is repainted with
          // the finish color at the end of the run.
          success = current.equals(finish);
        } else {
          // Dead end: pop the cell, mark it as failed so it is never retried, and resume from the
          // new top.
          current = path.pop();
          removeLastOnStackDisplay();
          grid.fail(current);
          // If the stack is empty, the loop exits and failure is reported.
          if(!path.isEmpty()) current = path.top();
        }

      }
      if (success) {
        grid.setFinish(finish);
        gm.showStatus("success!");
      } else {
        gm.showStatus("failure");
      }
      System.out.println(gm.toString());
    } catch (InterruptedException e) {
    }
    // A stopped run clears the display so the next solver starts with only the header.
    if(!keepRunning){
      stackDisplay.setText("Path contents:\n");
    }

  }

  //finds an unvisited square near current, or returns null
  protected Position nextUnvisited(Position current){
    // Neighbors are tried in a fixed order (north, east, south, west), which decides the path
    // explored.
    Position nextTry = current.getNorth();
    if(!grid.canVisit(nextTry)){
      nextTry = current.getEast();
      if(!grid.canVisit(nextTry)){
        nextTry = current.getSouth();
        if(!grid.canVisit(nextTry)){
          nextTry = current.getWest();
          if(!grid.canVisit(nextTry)){
            nextTry = null;
          }
        }
      }
    }

    return nextTry;
  }

  //removes the last line shown in the stack display
  protected void removeLastOnStackDisplay(){
    String text = stackDisplay.getText();
    // Drops text from the last newline onward; each append begins with "\n", so this removes
    // exactly one entry.
    int newLast = text.lastIndexOf('\n');
    stackDisplay.setText(text.substring(0, newLast));
  }

  public void setSpeed(int speed) {
    // Integer division: speed 3 gives 333 ms.
    sleepTime = SLEEP_TIME / speed;
  }
}
