// Stand-in for the objectdraw library's DrawingCanvas: a Swing component that paints the
// rectangles made on it, in the order they were made.
package objectdraw;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JComponent;

public class DrawingCanvas extends JComponent {
  /** Copied on change, so other threads may add shapes while Swing paints. */
  private final List<Rect> shapes = new CopyOnWriteArrayList<Rect>();

  /**
   * Only clear takes shapes off; unlike objectdraw, a shape here cannot remove or hide itself.
   */
  void display(Rect shape) {
    shapes.add(shape);
    repaint();
  }

  /** Removes every shape from the canvas. */
  public void clear() {
    shapes.clear();
    repaint();
  }

  protected void paintComponent(Graphics g) {
    for (Rect shape : shapes) {
      shape.draw((Graphics2D) g);
    }
  }
}
