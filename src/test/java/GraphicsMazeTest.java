/*
 * Opens a GraphicsMaze window before each test and drives its buttons, maze chooser and speed
 * slider the way a user would. Each Swing action runs through invokeAndWait, so it finishes on the
 * event thread before the test reads the window title, the stack display or toString. Solves click
 * a button, speed up the solver thread it starts and join it. After each test, any solver is
 * stopped and joined before the window is disposed.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Uses the window as a person would: GraphicsMaze opened as main opens it, its controls used. */
public class GraphicsMazeTest {
  /**
   * With an empty path, the stack display holds exactly this.
   */
  private static final String HEADER = "Path contents:\n";
  private GraphicsMaze gm;

  @Before
  public void open() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      gm = new GraphicsMaze();
      gm.openWindow(700, 560);
    });
  }

  @After
  public void close() throws Exception {
    // mazeThread stays null when no solve button was pressed.
    if (gm.mazeThread != null) {
      gm.mazeThread.stopRunning();
      ((Thread) gm.mazeThread).join(5000);
    }
    SwingUtilities.invokeAndWait(gm::dispose);
  }

  /** What toString gives for a freshly loaded maze: its rows cut to its width. */
  private static String layout(int maze) {
    MazeValues values = new MazeValues();
    StringBuilder s = new StringBuilder();
    for (String row : values.getInput(maze)) {
      // Keeps only the first getNumCols characters of each input row, ending each with a newline.
      s.append(row, 0, values.getNumCols()).append('\n');
    }
    return s.toString();
  }

  private void choose(int maze) throws Exception {
    SwingUtilities.invokeAndWait(() -> gm.mazeChoice.setSelectedIndex(maze));
  }

  /** Presses a solve button and lets its solver run to the end, fast. */
  private void solve(JButton button) throws Exception {
    SwingUtilities.invokeAndWait(button::doClick);
    // Set after the click, because the click creates the solver. In the slider test, speed 3 gives
    // a sleep of 333 and speed 5 gives 200, so 1000 makes the solver's steps nearly instant.
    gm.mazeThread.setSpeed(1000);
    ((Thread) gm.mazeThread).join(60000);
    // join with a timeout returns even if the thread is still running, so this catches a solver
    // that never ended.
    assertFalse(((Thread) gm.mazeThread).isAlive());
  }

  /** Solves maze 0, which has a way through, then maze 1, which has none, with one button. */
  private void assertSolvesThenFails(JButton button, Class<?> solver) throws Exception {
    solve(button);
    assertTrue(solver.isInstance(gm.mazeThread));
    assertEquals("success!", gm.getTitle());
    // Maze 0's path runs from (1,1) to (1,11), so the first line under the header is (1,1) and the
    // last is (1,11).
    assertTrue(gm.stackDisplay.getText().startsWith(HEADER + "\n(1,1)"));
    assertTrue(gm.stackDisplay.getText().endsWith("\n(1,11)"));
    // A found path shows as 'p' cells in toString.
    assertTrue(gm.toString().contains("p"));

    choose(1);
    solve(button);
    assertEquals("failure", gm.getTitle());
    assertEquals(HEADER, gm.stackDisplay.getText());
    assertFalse(gm.toString().contains("p"));
  }

  @Test
  public void startShowsMaze0() {
    assertEquals(layout(0), gm.toString());
    assertEquals(HEADER, gm.stackDisplay.getText());
  }

  @Test
  public void choosingMaze2ReloadsTheGrid() throws Exception {
    choose(2);
    assertEquals(18, gm.numCols);
    assertEquals(layout(2), gm.toString());
  }

  @Test
  public void solveMazeFindsTheFinishOrFails() throws Exception {
    assertSolvesThenFails(gm.startButton, MazeSolver.class);
  }

  @Test
  public void solveRecursivelyFindsTheFinishOrFails() throws Exception {
    assertSolvesThenFails(gm.recStartButton, RecMazeSolver.class);
  }

  @Test
  public void solveMazeReachesAFinishInTheFirstRowAndColumn() throws Exception {
    // Opens (0,1) and moves the finish to (0,0), so the solver must step into row 0 and column 0,
    // giving the path (1,1), (0,1), (0,0).
    gm.grid.setOpen(new Position(0, 1));
    gm.finish = new Position(0, 0);
    gm.grid.setFinish(gm.finish);
    solve(gm.startButton);
    assertEquals("success!", gm.getTitle());
    assertTrue(gm.stackDisplay.getText().endsWith("\n(1,1)\n(0,1)\n(0,0)"));
  }

  @Test
  public void solveMazeAgainStopsTheEarlierSolver() throws Exception {
    SwingUtilities.invokeAndWait(gm.startButton::doClick);
    Thread first = (Thread) gm.mazeThread;
    // The second click must stop the first solver.
    SwingUtilities.invokeAndWait(gm.startButton::doClick);
    first.join(5000);
    assertFalse(first.isAlive());
  }

  @Test
  public void clearStopsTheSolverAndReloadsTheChosenMaze() throws Exception {
    SwingUtilities.invokeAndWait(gm.clearMaze::doClick);
    choose(3);
    SwingUtilities.invokeAndWait(gm.startButton::doClick);
    Thread solver = (Thread) gm.mazeThread;
    SwingUtilities.invokeAndWait(gm.clearMaze::doClick);
    solver.join(5000);
    assertFalse(solver.isAlive());
    assertEquals(layout(3), gm.toString());
    assertEquals(HEADER, gm.stackDisplay.getText());
  }

  @Test
  public void speedSliderSetsTheRunningSolversSleepTime() throws Exception {
    SwingUtilities.invokeAndWait(() -> gm.speedSlider.setValue(3));
    SwingUtilities.invokeAndWait(gm.startButton::doClick);
    // Integer division: 1000 / 3 = 333.
    assertEquals(333, ((MazeSolver) gm.mazeThread).sleepTime);
    SwingUtilities.invokeAndWait(() -> gm.speedSlider.setValue(5));
    assertEquals(200, ((MazeSolver) gm.mazeThread).sleepTime);
  }
}
