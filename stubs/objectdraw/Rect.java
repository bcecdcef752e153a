// Stand-in for the objectdraw library: what its filled and framed rectangles share.
package objectdraw;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

abstract class Rect {
  /**
   * Fixed when the rectangle is made, so it never moves or resizes, unlike objectdraw's
   * rectangles.
   */
  protected final Rectangle2D.Double bounds;
  protected final DrawingCanvas canvas;
  /** Read by Swing's painting while other threads may change it. */
  protected volatile Color color = Color.black;

  Rect(double x, double y, double width, double height, DrawingCanvas canvas) {
    bounds = new Rectangle2D.Double(x, y, width, height);
    this.canvas = canvas;
    canvas.display(this);
  }

  abstract void draw(Graphics2D g);
}
