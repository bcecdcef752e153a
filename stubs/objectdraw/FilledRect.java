// Stand-in for the objectdraw library's FilledRect: a rectangle filled with its colour.
package objectdraw;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Here a rectangle can only be recoloured; objectdraw's FilledRect also has hide, show and
 * contains.
 */
public class FilledRect extends Rect {
  public FilledRect(double x, double y, double width, double height, DrawingCanvas canvas) {
    super(x, y, width, height, canvas);
  }

  public void setColor(Color color) {
    this.color = color;
    canvas.repaint();
  }

  public Color getColor() {
    return color;
  }

  void draw(Graphics2D g) {
    g.setColor(color);
    g.fill(bounds);
  }
}
