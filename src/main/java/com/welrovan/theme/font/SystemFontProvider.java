package com.welrovan.theme.font;

import com.welrovan.theme.font.model.FontEntry;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * The fonts of the machine that the font list offers: systemFonts lists the fonts found so far,
 * each once; ensureScanned (a suspending call) scans for them unless they were found before, and
 * ends with true once they are there.
 */
public interface SystemFontProvider {
    List<FontEntry> systemFonts();

    Object ensureScanned(Continuation<? super Boolean> continuation);
}
