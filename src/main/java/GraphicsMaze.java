import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import net.datastructures.Stack;

import objectdraw.WindowController;

/** A program that displays a maze grid and a start button.
    When the start button is clicked, a MazeSolver thread is started;
    the recursive button starts a RecMazeSolver thread instead.
*/
public class GraphicsMaze extends WindowController {
  // Visual parameters
  protected static final int HGAP = 10; // horizontal space between buttons
  /**
   * VGAP has no visible effect while the button grid holds a single row, since it only spaces rows
   * apart.
   */
  protected static final int VGAP = 20; // vertical space between buttons
  protected static final int HEIGHT = 25;
  protected static final int WIDTH = 20;
  protected static final int TOP = 100;
  protected static final int LEFT = 30;
  protected static final int HSPACE = 2;
  protected static final int VSPACE = 2;
  /**
   * Must match the number of cases MazeValues.getInput handles; each index 0..NUM_MAZES-1 becomes
   * a drop-down entry "Maze i".
   */
  protected static final int NUM_MAZES = 4; //number of mazes to choose
  /**
   * Slider minimum and starting value. A solver's sleep time is MazeSolver.SLEEP_TIME / speed, so
   * 1 gives 1000 ms per step.
   */
  protected static final int SLOW_SPEED = 1;
  /**
   * Slider maximum: 1000 / 10 gives 100 ms per step.
   */
  protected static final int FAST_SPEED = 10;
  // maze state and visual components
  protected int numRows;
  protected int numCols;
  protected Position start;
  protected Position finish;
  protected Position current;

  protected Stack path;
  protected MazeGrid grid;
  protected JButton startButton;
  protected JButton recStartButton;
  protected JButton clearMaze;
  protected JComboBox mazeChoice;
  protected JSlider speedSlider;
  protected JTextArea stackDisplay;

  protected MazeValues minput;
  protected boolean success;
  protected MazeSolverInterface mazeThread;

  /** Starts the program in a window. */
  public static void main(String[] args) {
    new GraphicsMaze().openWindow(700, 560);
  }

  /** begin: This is called by the system to start the program */
  public void begin() {
    // Set up the maze source
    minput = new MazeValues();

    // start button
    startButton = new JButton("Solve maze");
    // Start and finish cell colors are reused here so the buttons match the maze markers.
    startButton.setBackground(MazeGrid.START_COLOR);
    startButton.addActionListener(new StartListener(this));
    // recursive start button, coloured and served like the start button
    recStartButton = new JButton("Solve recursively");
    recStartButton.setBackground(MazeGrid.START_COLOR);
    recStartButton.addActionListener(new StartListener(this));

    // get buttons for choosing maze and
    // a listener to process them
    ClearAndChooseListener clChooseListener =
      new ClearAndChooseListener();
    clearMaze = new JButton("Clear maze");
    clearMaze.setBackground(MazeGrid.FINISH_COLOR);
    // One listener serves both the clear button and the maze chooser; either event reloads the
    // grid from the current drop-down index.
    clearMaze.addActionListener(clChooseListener);
    mazeChoice = new JComboBox();
    //load up the drop down selector
    for (int item = 0; item < NUM_MAZES; item++) {
      mazeChoice.addItem("Maze " + item);
    }
    // A selection change alone reloads the grid, with no separate button press.
    mazeChoice.addActionListener(clChooseListener);

    // get the speed slider and a panel for it
    JPanel bottomPanel = new JPanel(new GridLayout(2, 1));
    speedSlider = // min and max could come from external values
      new JSlider(SwingConstants.HORIZONTAL, SLOW_SPEED, FAST_SPEED, SLOW_SPEED);
    // Speed changes reach a solver only after one has been started.
    speedSlider.addChangeListener(new SpeedListener());
    JLabel speedLabel = new JLabel("Adjust speed", SwingConstants.RIGHT);
    JPanel speedPanel = new JPanel(new GridLayout(1, 2));
    speedPanel.add(speedLabel);
    speedPanel.add(speedSlider);

    // put the buttons in a panel laid out in one row
    JPanel buttonPanel = new JPanel();
    buttonPanel.setLayout(new GridLayout(1, 4, HGAP, VGAP));
    buttonPanel.add(startButton);
    buttonPanel.add(recStartButton);
    buttonPanel.add(mazeChoice);
    buttonPanel.add(clearMaze);

    // add them to the borderLayout
    bottomPanel.add(speedPanel);
    bottomPanel.add(buttonPanel);
    Container contentPane = getContentPane();
    contentPane.add(bottomPanel, BorderLayout.SOUTH);

    // make up a text area to display the path
    stackDisplay = new JTextArea(40, 10);
    stackDisplay.setEditable(false);
    stackDisplay.setText("Path contents:\n");
    JScrollPane scrollableDisplay = new JScrollPane(stackDisplay);
    contentPane.add(scrollableDisplay, BorderLayout.WEST);

    // put up a title
    JLabel title =
      new JLabel("CS 51 MAZE SOLVER\n\n", SwingConstants.CENTER);
    title.setFont(new Font("myLabel", Font.ITALIC, 36));
    contentPane.add(title, BorderLayout.NORTH);

    // begin always shows maze 0, the combo box's initial selection, so the display and the
    // drop-down agree.
    loadGrid(0);
    if (success) {
      showStatus("setting up grid");
    } else {
      showStatus("Error - maze load failed");
    }
  }

  /**
     Load the grid according to the maze selected,
     and sets the success flag to true if we
     successfully found a start and finish,
     and false otherwise.
  */
  public void loadGrid(int selection) {
    // Load up the grid
    String[] input = minput.getInput(selection);
    // Dimensions are read only after getInput, because MazeValues sets them inside that call.
    numRows = minput.getNumRows();
    numCols = minput.getNumCols();

    // build the maze grid
    showStatus("Loading grid");
    // The MazeGrid constructor clears the canvas and paints every cell as wall, so only open,
    // start and finish cells need repainting below.
    grid = new MazeGrid
             (LEFT, TOP, numRows, numCols, WIDTH, HEIGHT, canvas);

    start = null;
    finish = null;
    for (int row = 0; row < numRows; row++)
      for (int col = 0; col < numCols; col++) {
        // Each row string must hold at least numCols characters, or charAt throws.
        char c = input[row].charAt(col);
        switch (c) {
          // Characters other than ' ', 's' and 'f' leave the cell as a wall.
          case (' '): // open space: color it white
            grid.setOpen(new Position(row, col));
            break;
          case ('s'): // starting space: color it green
            // If several 's' cells appear, every one is painted, but only the last becomes the
            // solver's start.
            start = new Position(row, col);
            grid.setStart(start);
            break;
          case ('f'): // finish space: color it red
            finish = new Position(row, col);
            grid.setFinish(finish);
            break;
        }
      }
    // Start and finish are checked only for being non-null.
    success = ((start != null) && (finish != null));
    showStatus("Grid loaded");
  }

  /**
     Describes the grid using characters beside their colors:
     start is 's', finish and failed are 'f', open is ' ',
     path is 'p', wall is '#', and anything else is 'e'.
     @return a printable representation of the maze grid
  */
  public String toString() {
    // Checks run in a fixed order, and the first color that matches wins.
    StringBuffer s = new StringBuffer();
    for (int row = 0; row < numRows; row++) {
      for (int col = 0; col < numCols; col++) {
        Position posn = new Position(row, col);
        if (grid.isStart(posn)) {
          s.append('s');
        } else if (grid.isFinish(posn)) {
          // Finish and failed cells both print as 'f', so the text output cannot tell them apart.
          s.append('f');
        } else if (grid.isOpen(posn)) {
          s.append(' ');
        } else if (grid.isOnPath(posn)) {
          s.append('p');
        } else if (grid.isFailed(posn)) {
          s.append('f');
        } else if (grid.isWall(posn)) {
          s.append('#');
        } else {
          s.append('e');
        }
      }
      s.append('\n');
    }
    return s.toString();
  }

  /**
   * Starts a solver with the slider's current speed: a RecMazeSolver for the recursive button, a
   * MazeSolver otherwise; a click does nothing when the last load set success to false.
   */
  public class StartListener implements ActionListener {
    protected GraphicsMaze gMaze;

    public StartListener(GraphicsMaze gMaze) {
      this.gMaze = gMaze;
    }

    public void actionPerformed(ActionEvent e) {
      if (success) {
        gMaze.showStatus("Running maze");
        // mazeThread always refers to the latest solver, so Clear and the slider affect only that
        // one; the solver it referred to before is stopped first.
        if (mazeThread != null)
          mazeThread.stopRunning();
        if (e.getSource() == recStartButton) {
          mazeThread =
            new RecMazeSolver(gMaze, grid, start, finish,
              speedSlider.getValue(), stackDisplay);
        } else {
          mazeThread =
            new MazeSolver(gMaze, grid, start, finish,
              speedSlider.getValue(), stackDisplay);
        }
        mazeThread.start();
      }
    }
  }

  /**
   * Stops any running solver before repainting, so a live thread does not keep coloring the new
   * grid.
   */
  public class ClearAndChooseListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      if (mazeThread != null)
        mazeThread.stopRunning();

      loadGrid(mazeChoice.getSelectedIndex());
      if (!success) {
        showStatus("Error - maze load failed");
      }
      // Resets the path display to the same header begin writes.
      stackDisplay.setText("Path contents:\n");
    }
  }

  /**
   * Passes slider moves to the running solver, which turns them into a new sleep time.
   */
  public class SpeedListener implements ChangeListener {
    public void stateChanged(ChangeEvent e) {
      if (mazeThread != null) {
        mazeThread.setSpeed(speedSlider.getValue());
      }
    } // end of stateChanged
  }
}
