/** A Position is a cell of the maze grid, given by its row and column. */
public class Position {
  protected int row;
  protected int col;

  public Position(int row, int col) {
    this.row = row;
    this.col = col;
  }

  public int getRow() {
    return row;
  }

  public int getCol() {
    return col;
  }

  /** @return the cell one row up */
  public Position getNorth() {
    // No bounds check: from row 0 this gives row -1, so the result may lie outside the grid.
    return new Position(row - 1, col);
  }

  /** @return the cell one column right */
  public Position getEast() {
    return new Position(row, col + 1);
  }

  /** @return the cell one row down */
  public Position getSouth() {
    return new Position(row + 1, col);
  }

  /** @return the cell one column left */
  public Position getWest() {
    return new Position(row, col - 1);
  }

  /** Two positions are equal when they name the same row and column. */
  public boolean equals(Object other) {
    return other instanceof Position
      && ((Position) other).row == row && ((Position) other).col == col;
  }

  public String toString() {
    // Row 1, column 11 prints as "(1,11)", the form the path display lists.
    return "(" + row + "," + col + ")";
  }
}
