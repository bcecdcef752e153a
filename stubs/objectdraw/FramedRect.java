// Stand-in for the objectdraw library's FramedRect: the outline of a rectangle.
package objectdraw;

import java.awt.Graphics2D;

/**
 * Unlike objectdraw's FramedRect, this has no setColor, so it always draws black.
 */
public class FramedRect extends Rect {
  public FramedRect(double x, double y, double width, double height, DrawingCanvas canvas) {
    super(x, y, width, height, canvas);
  }

  void draw(Graphics2D g) {
    g.setColor(color);
    g.draw(bounds);
  }
}
