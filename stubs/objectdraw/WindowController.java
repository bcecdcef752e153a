// Stand-in for the objectdraw library's WindowController: a window with a drawing canvas in its
// centre, written only for the members that GraphicsMaze uses.
package objectdraw;

import java.awt.BorderLayout;

import javax.swing.JFrame;

/**
 * This one is a JFrame; objectdraw's WindowController is an applet, run in a frame through
 * startController rather than openWindow.
 */
public class WindowController extends JFrame {
  /** The drawing area shown in the centre of the window. */
  protected DrawingCanvas canvas = new DrawingCanvas();

  /** Called once when the window opens; a program overrides it to set itself up. */
  public void begin() {
  }

  /** Shows a status message in the window's title. */
  public void showStatus(String status) {
    setTitle(status);
  }

  /** Opens this controller in a window of the given size, with the canvas in its centre. */
  public void openWindow(int width, int height) {
    getContentPane().add(canvas, BorderLayout.CENTER);
    setSize(width, height);
    setDefaultCloseOperation(EXIT_ON_CLOSE);
    begin();
    setVisible(true);
  }
}
