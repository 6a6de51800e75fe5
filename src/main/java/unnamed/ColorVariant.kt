package unnamed

import com.android.customization.model.color.TonalPalette

/**
 * The styles of a colour scheme made from one seed colour: each gives its five palettes, three
 * accents and two neutrals, as a hue turn and a chroma around the seed's hue.
 */
enum class ColorVariant(val paletteSet: PaletteSet) {
    VIBRANT(PaletteSet(TonalPalette(0.0, 48.0), TonalPalette(15.0, 24.0), TonalPalette(60.0, 32.0),
        TonalPalette(0.0, 10.0), TonalPalette(0.0, 12.0))),
    CONTENT(PaletteSet(TonalPalette(0.0, 36.0), TonalPalette(0.0, 16.0), TonalPalette(60.0, 24.0),
        TonalPalette(0.0, 4.0), TonalPalette(0.0, 8.0)));

    class PaletteSet(
        val accent1: TonalPalette,
        val accent2: TonalPalette,
        val accent3: TonalPalette,
        val neutral1: TonalPalette,
        val neutral2: TonalPalette
    )
}
