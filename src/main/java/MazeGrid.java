import java.awt.Color;

import objectdraw.DrawingCanvas;
import objectdraw.FilledRect;
import objectdraw.FramedRect;

/** The MazeGrid class tracks the contents of a maze and
    whether a cell has been visited or not.
*/
public class MazeGrid {

  /** Visual parameters */
  public static final Color FAILED_COLOR = Color.yellow;
  public static final Color VISITED_COLOR = Color.blue;
  public static final Color WALL_COLOR = Color.black;
  public static final Color OPEN_COLOR = Color.white;
  public static final Color START_COLOR = Color.green;
  public static final Color FINISH_COLOR = Color.red;

  /** Instance variables */
  protected int numRows;
  protected int numCols;
  protected double rwidth;
  protected double rheight;
  protected double gleft;
  protected double gtop;
  /**
   * colorRect is indexed [row][col]; a cell's color is its only state record.
   */
  protected FilledRect[][] colorRect;

  public MazeGrid
  (double left, double top, int rows, int cols,
   double width, double height, DrawingCanvas canvas) {
    //set to all wall
    canvas.clear();
    rwidth = width;
    rheight = height;
    gleft = left;
    gtop = top;
    numRows = rows;
    numCols = cols;

    colorRect = new FilledRect[numRows][numCols];
    for(int rowNum = 0; rowNum < numRows; rowNum++)
      for(int colNum = 0; colNum < numCols; colNum++){
        colorRect[rowNum][colNum] =
          new FilledRect(left + colNum * width,
                         top + rowNum * height, width, height, canvas);
        // Every cell starts as wall, so any cell not painted later stays impassable.
        colorRect[rowNum][colNum].setColor(WALL_COLOR);
        // An outline is drawn over each filled cell so that cells of the same color still show
        // separate edges.
        new FramedRect(left + colNum * width,
                       top + rowNum * height, width, height, canvas);
      }
  }

  /**
     Change the color of a maze cell to START_COLOR.
     @param pos the Position of the cell whose color is to be changed
  */
  public void setStart(Position pos) {
    colorRect[pos.getRow()][pos.getCol()].setColor(START_COLOR);

  }

  /**
     Change the color of a maze cell to FINISH_COLOR.
     @param pos the Position of the cell whose color is to be changed
  */
  public void setFinish(Position pos) {
    colorRect[pos.getRow()][pos.getCol()].setColor(FINISH_COLOR);

  }

  /**
     Change the color of a maze cell to OPEN_COLOR.
     @param pos the Position of the cell whose color is to be changed
  */
  public void setOpen(Position pos) {
    colorRect[pos.getRow()][pos.getCol()].setColor(OPEN_COLOR);

  }

  /**
     Change the color of a maze cell to VISITED_COLOR.
     @param pos the Position of the cell whose color is to be changed
  */
  public void visit(Position pos) {
    // Once visited, a cell is no longer open, so canVisit refuses it and a cell cannot be entered
    // twice along the path.
    colorRect[pos.getRow()][pos.getCol()].setColor(VISITED_COLOR);

  }

  /**
     Change the color of a maze cell to FAILED_COLOR.
     @param pos the Position of the cell whose color is to be changed
  */
  public void fail(Position pos) {
    colorRect[pos.getRow()][pos.getCol()].setColor(FAILED_COLOR);
  }

  /**
     Check if the particular maze cell marks the start location.
     @param pos the Position of the cell to be checked
     @return true if the cell is at the start location, false otherwise
  */
  public boolean isStart(Position pos) {
    // All is-tests compare the current color, so repainting a cell changes what it reports.
    return colorRect[pos.getRow()][pos.getCol()].getColor().equals(START_COLOR);
  }

  /**
     Check if the particular maze cell is a wall.
     @param pos the Position of the cell to be checked
     @return true if the cell is a wall, false otherwise
  */
  public boolean isWall(Position pos) {
    return colorRect[pos.getRow()][pos.getCol()].getColor().equals(WALL_COLOR);

  }

  /**
     Check if the particular maze cell is open.
     @param pos the Position of the cell to be checked
     @return true if the cell is open, false otherwise
  */
  public boolean isOpen(Position pos) {
    return colorRect[pos.getRow()][pos.getCol()].getColor().equals(OPEN_COLOR);

  }

  /**
     Check if the particular maze cell is part of the path.
     @param pos the Position of the cell to be checked
     @return true if the cell has been visited, false otherwise
  */
  public boolean isOnPath(Position pos) {
    return colorRect[pos.getRow()][pos.getCol()].getColor().equals(VISITED_COLOR);
  }

  /**
     Check if the particular maze cell marks a visited dead end.
     @param pos the Position of the cell to be checked
     @return true if the cell is a failed end, false otherwise
  */
  public boolean isFailed(Position pos) {
    return colorRect[pos.getRow()][pos.getCol()].getColor().equals(FAILED_COLOR);
  }

  /**
     Check if the particular maze cell marks the finish location.
     @param pos the Position of the cell to be checked
     @return true if the cell is at the finish location, false otherwise
  */
  public boolean isFinish(Position pos) {
    return colorRect[pos.getRow()][pos.getCol()].getColor().equals(FINISH_COLOR);
  }

  /**
     Check if the particular maze cell can be visited.
     Note that a cell which is already on the stack can not be
     revisited.
     @param pos the position to be checked
     @return true if the cell is in range and is open or the finish
  */
  public boolean canVisit(Position pos) {
    int rowNum = pos.getRow();
    int colNum = pos.getCol();
    if(rowNum >= 0 &&
       rowNum < numRows &&
       colNum >= 0 &&
       colNum < numCols &&
       (isOpen(pos) || isFinish(pos))){
      return true;
    }
    return false;
  }
}
