package app.ui;

public final class ColorIds {
  public static final int[] colorResIds = new int[] {2130903464};
}
