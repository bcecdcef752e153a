import javax.swing.JTextArea;

/** RecMazeSolver is like MazeSolver except that it
    uses recursion and has its own runMaze() as well as run() method.
*/
public class RecMazeSolver extends Thread implements MazeSolverInterface{
  protected static final int SLEEP_TIME = 1000; // in milliseconds
  protected MazeGrid grid;
  protected Position start;
  protected Position finish;
  protected GraphicsMaze gm;
  protected int sleepTime;
  protected JTextArea stackDisplay;
  /**
   * current is shared across recursion levels, so each level saves its own cell in origCurrent and
   * restores it after a recursive call returns.
   */
  protected Position current;
  /**
   * Set by the deepest call that reaches finish; every enclosing loop sees it and stops.
   */
  protected boolean success;
  protected volatile boolean keepRunning = true;//should the thread keep running

  /**
   * Creates a new RecMazeSolver to search for a path through the maze.
   *
   * @param gm           the main GraphicsMaze panel
   * @param grid         the MazeGrid
   * @param start        the starting Position
   * @param finish       the finishing Position
   * @param speed        the current setting of the speed slider
   * @param stackDisplay the panel for displaying the stack
   */
  public RecMazeSolver(GraphicsMaze gm, MazeGrid grid, Position start,
                       Position finish, int speed, JTextArea stackDisplay) {
    this.grid = grid;
    this.start = start;
    this.finish = finish;
    this.gm = gm;
    gm.showStatus("Starting to solve");
    setSpeed(speed);
    this.stackDisplay = stackDisplay;
  }

  public void stopRunning(){
    keepRunning = false;
  }

  public void run() {
    success = false;
    current = start;

    //recursive call
    runMaze();

    if (success) {
      grid.setFinish(finish);
      gm.showStatus("success!");
    } else {
      gm.showStatus("failure");
    }
    System.out.println(gm.toString());
    if(!keepRunning){
      stackDisplay.setText("Path contents:\n");
    }

  }

  public void runMaze(){
    if(keepRunning){
      Position origCurrent = current;

      // Checked before the loop so that arriving on finish ends this level without exploring
      // further.
      success = current.equals(finish);

      // This repaints a cell the caller has already marked visited, and also marks the start cell
      // on the first call.
      grid.visit(current);
      stackDisplay.append("\n" + current.toString());
      try {

        while (current != null && keepRunning &&  !success) {

          sleep(sleepTime);

          current = nextUnvisited(current);

          if (current != null) {

            grid.visit(current);
            gm.showStatus
              ("Now at (" + current.getRow() + "," + current.getCol() + ").");
            // recursive call
            runMaze();
            // Restores this level's cell, since the recursive call left current at its own last
            // position.
            current = origCurrent;

          }else{
            // No neighbor is left: remove this cell's display line and mark it failed; current is
            // null, so the loop exits and control returns to the caller.
            removeLastOnStackDisplay();
            grid.fail(origCurrent);
          }

        }
      } catch (InterruptedException e) {
      }
    }
  }
  //finds an unvisited square near current, or returns null
  protected Position nextUnvisited(Position current){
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
    int newLast = text.lastIndexOf('\n');
    stackDisplay.setText(text.substring(0, newLast));
  }

  public void setSpeed(int speed) {
    // Same formula as MazeSolver: integer division, and speed must be nonzero.
    sleepTime = SLEEP_TIME / speed;
  }
}
