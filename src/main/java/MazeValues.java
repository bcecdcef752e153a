/** The MazeValues class supplies the layouts of the
    selectable mazes and their dimensions.
*/
public class MazeValues {
  /**this class stores the mazes of all the given rows
    and cols given*/

  public int rows, cols;
  /**
   * Holds the rows of the most recently selected maze; rows and cols are updated at the same time.
   */
  public String[] input;

  /**
  @param selection the index of the maze to load
  @return all of the input data for the selected maze
  */
  public String[] getInput(int selection){
    // An index outside 0..3 leaves rows, cols and input from the previous call, or null, 0 and 0
    // before any call.
    switch (selection) {
    case 0:{
        rows = 10;
        cols = 20;
        // '#' is a wall, ' ' is open, 's' is start and 'f' is finish; GraphicsMaze reads only the
        // first cols characters of each row.
        input = new String[10];
        input[0] = "####################";
        input[1] = "#s#       #f   #   #";
        input[2] = "# ####### #### # # #";
        input[3] = "#         #  # ### #";
        input[4] = "##### ### #        #";
        input[5] = "#   # #   ####### ##";
        input[6] = "#   # # ### #   #  #";
        input[7] = "#   # # #   # # ## #";
        input[8] = "#     #   #   #    #";
        input[9] = "####################";

        break;
      }
    case 1:{
        rows = 10;
        cols = 20;
        input = new String[10];
        // Differs from maze 0 only in row 2, which closes an opening near the finish.
        input[0] = "####################";
        input[1] = "#s#       #f   #   #";
        input[2] = "# ####### ###### # #";
        input[3] = "#         #  # ### #";
        input[4] = "##### ### #        #";
        input[5] = "#   # #   ####### ##";
        input[6] = "#   # # ### #   #  #";
        input[7] = "#   # # #   # # ## #";
        input[8] = "#     #   #   #    #";
        input[9] = "####################";

        break;
      }
    case 2:{
        rows = 10;
        cols = 18;
        input = new String[10];
        // Mazes 2 and 3 are 18 columns wide, so their cols value differs from mazes 0 and 1.
        input[0] = "##################";
        input[1] = "# #s      #    #f#";
        input[2] = "# ####### # #### #";
        input[3] = "#         #   ## #";
        input[4] = "# ### ##### #    #";
        input[5] = "#   # #     ######";
        input[6] = "#   # # ### #    #";
        input[7] = "#   ### #   # # ##";
        input[8] = "#       # #   #  #";
        input[9] = "####################";

        break;
      }
    case 3:{
        rows = 10;
        cols = 18;
        input = new String[10];
        // Start and finish are separated by a single wall cell, so any path must go around it.
        input[0] = "##################";
        input[1] = "#f#s           # #";
        input[2] = "# ######### #### #";
        input[3] = "#         #   ## #";
        input[4] = "# ### ##### #    #";
        input[5] = "#   # #     ######";
        input[6] = "#   # # ### #    #";
        input[7] = "#   ### #   # # ##";
        input[8] = "#       # #   #  #";
        input[9] = "####################";
      }
    }
    return input;
  }
  /**returns the number of rows
     ONLY USE AFTER input has been called!!!
  */
  public int getNumRows(){
    // Returns 0 until getInput has set a maze.
    return rows;
  }
  /**returns the number of columns
          ONLY USE AFTER input has been called!!!
  */

  public int getNumCols(){
    return cols;
  }

}
