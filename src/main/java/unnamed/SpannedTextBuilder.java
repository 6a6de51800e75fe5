/*
 * Builds annotated text incrementally. Characters go into textBuffer, while span styles, paragraph
 * styles and tagged annotations are recorded as mutable ranges shifted by the buffer length at the
 * moment of each append. A whole AnnotatedText contributes all its ranges. A slice keeps only the
 * ranges that intersect it, clamped to the slice and rebased onto the buffer. Plain CharSequences
 * and chars add text without ranges. toAnnotatedText finalizes every range against the current
 * buffer length and turns each empty list into null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SpannedTextBuilder implements Appendable {
    public final StringBuilder textBuffer = new StringBuilder(16);
    public final ArrayList linkRanges;
    public final ArrayList styleRanges;
    public final ArrayList stringAnnotations;
    
    public SpannedTextBuilder(AnnotatedText annotatedText) {
        this.linkRanges = new ArrayList();
        this.styleRanges = new ArrayList();
        this.stringAnnotations = new ArrayList();
        new ArrayList();
        // Seeds the builder, so the constructor's text starts at offset 0 and its ranges keep
        // their positions.
        this.appendAnnotated(annotatedText);
    }
    
    public final void addLink(SpanStyle style, int start, int end) {
        MutableTextRange range = new MutableTextRange((Object) style, start, end);
        this.linkRanges.add(range);
    }
    
    public final Appendable append(CharSequence text, int startIndex, int endIndex) {
        if (text instanceof AnnotatedText) {
            AnnotatedText annotatedText = (AnnotatedText) text;
            // The buffer length is taken before appending, so every copied range is moved by
            // exactly the text that was already there.
            int offset = this.textBuffer.length();
            this.textBuffer.append(annotatedText.text, startIndex, endIndex);
            // These span styles get only the offset added below, so localSpanStyles must already
            // return them relative to startIndex.
            List links = TextRangeUtils.localSpanStyles(annotatedText, startIndex, endIndex);
            if (links != null) {
                int length = links.size();
                
                for (int i = 0; i < length; i++) {
                    TextRange range = (TextRange) links.get(i);
                    this.addLink((SpanStyle) range.item, range.start + offset, range.end + offset);
                }
            }
            
            List styles = null;
            List stripedStyles;
            // An empty slice carries no paragraph styles.
            if (startIndex != endIndex) {
                stripedStyles = annotatedText.paragraphStyles;
                if (stripedStyles != null) {
                    // A slice covering the whole source text reuses the paragraph-style list
                    // as-is. Only a partial slice is filtered and rebased.
                    if (startIndex != 0 || endIndex < annotatedText.text.length()) {
                        // Keep the ranges that intersect the slice and move them into its coordinates
                        List filteredStyles = new ArrayList(stripedStyles.size());
                        int count = stripedStyles.size();
                        for (int i = 0; i < count; i++) {
                            TextRange range = (TextRange) stripedStyles.get(i);
                            if (TextRangeUtils.intersect(startIndex, endIndex, range.start, range.end)) {
                                filteredStyles.add(range);
                            }
                        }
                        List strippedStyles = new ArrayList(filteredStyles.size());
                        int filteredCount = filteredStyles.size();
                        for (int i = 0; i < filteredCount; i++) {
                            TextRange range = (TextRange) filteredStyles.get(i);
                            // Clamps each end into the slice and subtracts startIndex. Example:
                            // range [2, 10) in slice [5, 8) becomes [5, 8) and then [0, 3).
                            int start = kotlin.ranges.RangesKt.coerceIn(range.start, startIndex, endIndex) - startIndex;
                            int end = kotlin.ranges.RangesKt.coerceIn(range.end, startIndex, endIndex) - startIndex;
                            strippedStyles.add(new TextRange(range.item, start, end));
                        }
                        stripedStyles = strippedStyles;
                    }
                } else {
                    stripedStyles = null;
                }
            } else {
                stripedStyles = null;
            }
            
            // Paragraph ranges, already slice-relative, are shifted by the buffer offset. Example:
            // with offset 4, [0, 3) becomes [4, 7).
            if (stripedStyles != null) {
                int i = 0;
                
                for (int size = stripedStyles.size(); i < size; ++i) {
                    TextRange range = (TextRange) stripedStyles.get(i);
                    ParagraphStyle style = (ParagraphStyle) range.item;
                    int start = range.start;
                    start += offset;
                    int end = range.end + offset;
                    MutableTextRange copy = new MutableTextRange(style, start, end);
                    this.styleRanges.add(copy);
                }
            }
            
            // Annotations go through the same intersect, clamp and rebase steps, keeping each
            // range's tag. The local named styles ends up holding these annotations.
            if (startIndex != endIndex) {
                List annotations = annotatedText.annotations;
                if (annotations != null) {
                    if (startIndex != 0 || endIndex < annotatedText.text.length()) {
                        List filteredAnnotations = new ArrayList(annotations.size());
                        int count = annotations.size();
                        for (int i = 0; i < count; i++) {
                            TextRange range = (TextRange) annotations.get(i);
                            if (TextRangeUtils.intersect(startIndex, endIndex, range.start, range.end)) {
                                filteredAnnotations.add(range);
                            }
                        }
                        List strippedAnnotations = new ArrayList(filteredAnnotations.size());
                        int filteredCount = filteredAnnotations.size();
                        for (int i = 0; i < filteredCount; i++) {
                            TextRange range = (TextRange) filteredAnnotations.get(i);
                            String tag = range.tag;
                            Object data = range.item;
                            int start = kotlin.ranges.RangesKt.coerceIn(range.start, startIndex, endIndex) - startIndex;
                            int end = kotlin.ranges.RangesKt.coerceIn(range.end, startIndex, endIndex) - startIndex;
                            strippedAnnotations.add(new TextRange(start, end, data, tag));
                        }
                        styles = strippedAnnotations;
                    } else {
                        styles = annotations;
                    }
                }
            }
            
            if (styles != null) {
                int i = 0;
                
                for (int size = styles.size(); i < size; ++i) {
                    TextRange range = (TextRange) styles.get(i);
                    Object data = range.item;
                    int start = range.start;
                    start += offset;
                    int end = range.end + offset;
                    String tag = range.tag;
                    MutableTextRange annotation = new MutableTextRange(start, end, data, tag);
                    this.stringAnnotations.add(annotation);
                }
            }
        } else {
            // A plain CharSequence contributes only its characters in [startIndex, endIndex).
            this.textBuffer.append(text, startIndex, endIndex);
        }
        
        return (Appendable) this;
    }
    
    public final void appendAnnotated(AnnotatedText annotatedText) {
        // The offset is the text length before this append, e.g. 5 when "hello" is already
        // buffered, so a source range [0, 2) is stored as [5, 7).
        int offset = this.textBuffer.length();
        this.textBuffer.append(annotatedText.text);
        List links = annotatedText.spanStyles;
        if (links != null) {
            int i = 0;
            
            for (int size = links.size(); i < size; ++i) {
                TextRange range = (TextRange) links.get(i);
                this.addLink((SpanStyle) range.item, range.start + offset, range.end + offset);
            }
        }
        
        List styles = annotatedText.paragraphStyles;
        if (styles != null) {
            int i = 0;
            
            for (int size = styles.size(); i < size; ++i) {
                TextRange range = (TextRange) styles.get(i);
                Object data = range.item;
                int start = range.start;
                start += offset;
                int end = range.end + offset;
                MutableTextRange mutable = new MutableTextRange((ParagraphStyle) data, start, end);
                this.styleRanges.add(mutable);
            }
        }
        
        List annotations = annotatedText.annotations;
        if (annotations != null) {
            int i = 0;
            
            for (int size = annotations.size(); i < size; ++i) {
                TextRange range = (TextRange) annotations.get(i);
                Object data = range.item;
                int start = range.start;
                start += offset;
                int end = range.end + offset;
                String tag = range.tag;
                MutableTextRange mutable = new MutableTextRange(start, end, data, tag);
                this.stringAnnotations.add(mutable);
            }
        }
    }
    
    public final AnnotatedText toAnnotatedText() {
        String text = this.textBuffer.toString();
        
        List links = new ArrayList(this.linkRanges.size());
        int i = 0;
        
        for (int size = this.linkRanges.size(); i < size; ++i) {
            // Each mutable range is converted with the buffer's current length passed in, so
            // ranges are finalized against the full built text.
            links.add(((MutableTextRange) this.linkRanges.get(i)).toRange(this.textBuffer.length()));
        }
        
        // An empty list becomes null, so a result with no spans matches an AnnotatedText built
        // without them.
        if (links.isEmpty()) {
            links = null;
        }
        
        List styles = new ArrayList(this.styleRanges.size());
        int j = 0;
        
        for (int size = this.styleRanges.size(); j < size; ++j) {
            styles.add(((MutableTextRange) this.styleRanges.get(j)).toRange(this.textBuffer.length()));
        }
        
        if (styles.isEmpty()) {
            styles = null;
        }
        
        List annotations = new ArrayList(this.stringAnnotations.size());
        int k = 0;
        
        for (int size = this.stringAnnotations.size(); k < size; ++k) {
            annotations.add(((MutableTextRange) this.stringAnnotations.get(k)).toRange(this.textBuffer.length()));
        }
        
        if (annotations.isEmpty()) {
            annotations = null;
        }
        
        return new AnnotatedText(text, links, styles, annotations);
    }
    
    public final Appendable append(CharSequence csq) {
        // A whole AnnotatedText keeps all its ranges with no filtering, unlike the slicing append.
        if (csq instanceof AnnotatedText) {
            this.appendAnnotated((AnnotatedText) csq);
        } else {
            this.textBuffer.append(csq);
        }
        
        return (Appendable) this;
    }
    
    public final Appendable append(char c) {
        // A single char is appended with no range.
        this.textBuffer.append(c);
        return (Appendable) this;
    }
}
