/*
 * Lays out text and returns its width and height, each rounded up, packed into one long. The
 * default variant measures ten H characters on one line as a reference size.
 */
package unnamed;

public abstract class TextWidthUtils {
   public static final String defaultLabel;

   static {
      // Ten H characters form the reference label.
      defaultLabel = kotlin.text.StringsKt.repeat("H", 10);
   }

   public static final long measureTextWidth(TextStyleSpec style, DensitySpec density, FontResolver fontResolver, String text, int lines) {
      TextLayoutData layout = TextParser.layout(text, style, LayoutConstraints.create(0, 0, 15), density, fontResolver, lines, 64);
      return BitmapUtils.packSize(FileUtils.ceil(layout.paragraph.getWidth()), FileUtils.ceil(layout.getHeight()));
   }

   public static long measureDefaultTextWidth(TextStyleSpec style, DensitySpec density, FontResolver fontResolver) {
      return measureTextWidth(style, density, fontResolver, defaultLabel, 1);
   }
}
