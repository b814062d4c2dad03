/*
 * Holds the outcome of laying text out across one or more paragraphs: the layout input, the
 * MultiParagraph, a size and precomputed first and last baselines. Offset queries first check the
 * offset against the whole text. They then pick the ParagraphBox holding it and convert the offset
 * to a paragraph-local one. The paragraph's layout gives the answer, which the box maps back to
 * whole-text rectangles or ranges. Line queries pick the paragraph through findLineIndex and shift
 * the line index by the box's start values.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

import androidx.compose.ui.text.style.ResolvedTextDirection;

import java.util.ArrayList;

public final class TextLayoutResult {
    public final TextLayoutInput layoutInput;
    public final MultiParagraph multiParagraph;
    public final float firstBaseline;
    public final float lastBaseline;
    /**
     * The same list object as the MultiParagraph's placeholderRects, assigned without copying.
     */
    public final ArrayList placeholderRects;
    /**
     * Size held as a single long, compared and printed only through SizeUtils.
     */
    public final long size;

    public TextLayoutResult(TextLayoutInput textLayoutInput, MultiParagraph multiParagraph, long j) {
        this.layoutInput = textLayoutInput;
        this.multiParagraph = multiParagraph;
        this.size = j;
        ArrayList arrayList = multiParagraph.paragraphInfos;
        this.firstBaseline = (!arrayList.isEmpty()) ? ((ParagraphBox) arrayList.get(0)).paragraph.layout.getLineBaseline(0) : 0.0f;
        float lastBaseline = 0.0f;
        if (!arrayList.isEmpty()) {
            ParagraphBox lastBox = (ParagraphBox) CollectionHelpers.last(arrayList);
            TextLayoutWrapper lastLayout = lastBox.paragraph.layout;
            // The last line's baseline is shifted by the last paragraph's top. For example,
            // baseline 14 in a paragraph at top 40 gives 54. With no paragraphs it stays 0.
            lastBaseline = lastLayout.getLineBaseline(lastLayout.lineCount - 1) + lastBox.top;
        }
        this.lastBaseline = lastBaseline;
        this.placeholderRects = multiParagraph.placeholderRects;
    }

    public final long getWordBoundary(int i) {
        MultiParagraph multiParagraph = this.multiParagraph;
        multiParagraph.checkOffsetInclusive(i);
        int length = ((AnnotatedString) multiParagraph.annotatedHolder.value).text.length();
        ArrayList arrayList = multiParagraph.paragraphInfos;
        // An offset equal to the text length lies past every character, so it maps to the last
        // paragraph. Any other offset goes through findParagraphIndex. getBidiRunDirection,
        // getCursorRect and getParagraphDirection repeat this step.
        ParagraphBox paragraphBox = (ParagraphBox) arrayList.get(i == length ? ListHelpers.getLastIndex(arrayList) : AnimationFactory.findParagraphIndex(i, arrayList));
        ParagraphLayout paragraphLayout = paragraphBox.paragraph;
        int localOffset = paragraphBox.toLocalOffset(i);
        TextSegmenter textSegmenter = paragraphLayout.layout.getTextSegmenter();
        int i2;
        // Start side: if the boundary before the offset falls in a CJK run, it walks back boundary
        // by boundary. Otherwise word-end and word-start tests choose the preceding boundary or
        // the offset itself.
        if (textSegmenter.isCjkAt(textSegmenter.getPrecedingBoundary(localOffset))) {
            textSegmenter.checkOffset(localOffset);
            // walk back to the start of the run
            for (i2 = localOffset; i2 != -1 && (!textSegmenter.isCjkAt(i2) || textSegmenter.isCjkBefore(i2)); i2 = textSegmenter.getPrecedingBoundary(i2)) {
            }
        } else {
            textSegmenter.checkOffset(localOffset);
            if (textSegmenter.isWordEndAt(localOffset)) {
                if (!textSegmenter.isWordBoundary(localOffset) || textSegmenter.isWordStart(localOffset)) {
                    i2 = textSegmenter.getPrecedingBoundary(localOffset);
                } else {
                    i2 = localOffset;
                }
            } else if (textSegmenter.isWordStart(localOffset)) {
                i2 = textSegmenter.getPrecedingBoundary(localOffset);
            } else {
                // -1 means no start was found.
                i2 = -1;
            }
        }
        if (i2 == -1) {
            // Without a start boundary, the range starts at the offset itself.
            i2 = localOffset;
        }
        int textBoundary;
        // End side mirrors the start side, walking forward through a CJK run or using word-start
        // and word-end tests to choose the next boundary.
        if (textSegmenter.isCjkBefore(textSegmenter.getNextBoundary(localOffset))) {
            textSegmenter.checkOffset(localOffset);
            // walk forward to the end of the run
            for (textBoundary = localOffset; textBoundary != -1 && (textSegmenter.isCjkAt(textBoundary) || !textSegmenter.isCjkBefore(textBoundary)); textBoundary = textSegmenter.getNextBoundary(textBoundary)) {
            }
        } else {
            textSegmenter.checkOffset(localOffset);
            if (textSegmenter.isWordStart(localOffset)) {
                if (!textSegmenter.isWordBoundary(localOffset) || textSegmenter.isWordEndAt(localOffset)) {
                    textBoundary = textSegmenter.getNextBoundary(localOffset);
                } else {
                    textBoundary = localOffset;
                }
            } else if (textSegmenter.isWordEndAt(localOffset)) {
                textBoundary = textSegmenter.getNextBoundary(localOffset);
            } else {
                textBoundary = -1;
            }
        }
        // localOffset is reused as the range end. With no end found it stays put, so an offset
        // where neither side finds a boundary yields an empty range such as (7, 7).
        if (textBoundary != -1) {
            localOffset = textBoundary;
        }
        // The local start and end are combined by HexParser.range, and the paragraph box turns
        // them into a whole-text range.
        return paragraphBox.toGlobalTextRange(HexParser.range(i2, localOffset), false);
    }

    public final ResolvedTextDirection getBidiRunDirection(int i) {
        MultiParagraph multiParagraph = this.multiParagraph;
        multiParagraph.checkOffsetInclusive(i);
        int length = ((AnnotatedString) multiParagraph.annotatedHolder.value).text.length();
        ArrayList arrayList = multiParagraph.paragraphInfos;
        ParagraphBox paragraphBox = (ParagraphBox) arrayList.get(i == length ? ListHelpers.getLastIndex(arrayList) : AnimationFactory.findParagraphIndex(i, arrayList));
        ParagraphLayout paragraphLayout = paragraphBox.paragraph;
        int localOffset = paragraphBox.toLocalOffset(i);
        // Direction comes from the single character at the offset, unlike getParagraphDirection,
        // which uses the direction of the offset's line.
        if (paragraphLayout.layout.layout.isRtlCharAt(localOffset)) {
            return ResolvedTextDirection.Rtl;
        }
        return ResolvedTextDirection.Ltr;
    }

    public final FloatRect getBoundingBox(int i) {
        MultiParagraph multiParagraph = this.multiParagraph;
        multiParagraph.checkOffset(i);
        ArrayList arrayList = multiParagraph.paragraphInfos;
        // A bounding box needs a real character, so the offset is checked with checkOffset. There
        // is no case for the text length, and findParagraphIndex is used directly.
        ParagraphBox paragraphBox = (ParagraphBox) arrayList.get(AnimationFactory.findParagraphIndex(i, arrayList));
        ParagraphLayout paragraphLayout = paragraphBox.paragraph;
        int localOffset = paragraphBox.toLocalOffset(i);
        CharSequence charSequence = paragraphLayout.text;
        // The local range is half-open [0, length), so local offset 10 in a 10-character paragraph
        // fails here, though getCursorRect accepts it.
        if (localOffset < 0 || localOffset >= charSequence.length()) {
            Require.require(Outlines.wrapInt(localOffset, "offset(", ") is out of bounds [0,").append(charSequence.length()).append(')').toString());
        }
        TextLayoutWrapper textLayoutWrapper = paragraphLayout.layout;
        Layout layout = textLayoutWrapper.layout;
        int lineForOffset = layout.getLineForOffset(localOffset);
        float lineTop = textLayoutWrapper.getLineTop(lineForOffset);
        float lineBottom = textLayoutWrapper.getLineBottom(lineForOffset);
        // Android's Layout.getParagraphDirection returns 1 (DIR_LEFT_TO_RIGHT) for left-to-right
        // paragraphs.
        boolean z = layout.getParagraphDirection(lineForOffset) == 1;
        boolean isRtlCharAt = layout.isRtlCharAt(localOffset);
        float left;
        float right;
        // The character's direction decides which edge the offset gives: the left edge for an LTR
        // character, the right edge for an RTL one, with offset + 1 giving the other edge.
        // getHorizontalPosition is used when character and paragraph directions agree, and
        // getHorizontalPositionRtl when they differ.
        if (z && !isRtlCharAt) {
            left = textLayoutWrapper.getHorizontalPosition(localOffset, false);
            right = textLayoutWrapper.getHorizontalPosition(localOffset + 1, true);
        } else if (z && isRtlCharAt) {
            right = textLayoutWrapper.getHorizontalPositionRtl(localOffset, false);
            left = textLayoutWrapper.getHorizontalPositionRtl(localOffset + 1, true);
        } else if (isRtlCharAt) {
            right = textLayoutWrapper.getHorizontalPosition(localOffset, false);
            left = textLayoutWrapper.getHorizontalPosition(localOffset + 1, true);
        } else {
            left = textLayoutWrapper.getHorizontalPositionRtl(localOffset, false);
            right = textLayoutWrapper.getHorizontalPositionRtl(localOffset + 1, true);
        }
        // Built in paragraph coordinates as a RectF and copied field by field into a FloatRect.
        // toGlobalRect then maps it into whole-text coordinates.
        RectF rectF = new RectF(left, lineTop, right, lineBottom);
        return paragraphBox.toGlobalRect(new FloatRect(rectF.left, rectF.top, rectF.right, rectF.bottom));
    }

    public final FloatRect getCursorRect(int i) {
        MultiParagraph multiParagraph = this.multiParagraph;
        multiParagraph.checkOffsetInclusive(i);
        int length = ((AnnotatedString) multiParagraph.annotatedHolder.value).text.length();
        ArrayList arrayList = multiParagraph.paragraphInfos;
        ParagraphBox paragraphBox = (ParagraphBox) arrayList.get(i == length ? ListHelpers.getLastIndex(arrayList) : AnimationFactory.findParagraphIndex(i, arrayList));
        ParagraphLayout paragraphLayout = paragraphBox.paragraph;
        int localOffset = paragraphBox.toLocalOffset(i);
        CharSequence charSequence = paragraphLayout.text;
        TextLayoutWrapper textLayoutWrapper = paragraphLayout.layout;
        // Closed local range [0, length], because a cursor may sit after the last character.
        if (!(localOffset >= 0 && localOffset <= charSequence.length())) {
            Require.require(Outlines.wrapInt(localOffset, "offset(", ") is out of bounds [0,").append(charSequence.length()).append(']').toString());
        }
        float horizontalPosition = textLayoutWrapper.getHorizontalPosition(localOffset, false);
        int lineForOffset = textLayoutWrapper.layout.getLineForOffset(localOffset);
        // Zero-width rectangle: left and right are both the caret's x, and top and bottom are its
        // line's bounds.
        return paragraphBox.toGlobalRect(new FloatRect(horizontalPosition, textLayoutWrapper.getLineTop(lineForOffset), horizontalPosition, textLayoutWrapper.getLineBottom(lineForOffset)));
    }

    public final float getLineLeft(int i) {
        MultiParagraph multiParagraph = this.multiParagraph;
        multiParagraph.checkLine(i);
        ArrayList arrayList = multiParagraph.paragraphInfos;
        ParagraphBox paragraphBox = (ParagraphBox) arrayList.get(AnimationFactory.findLineIndex(i, arrayList));
        ParagraphLayout paragraphLayout = paragraphBox.paragraph;
        // The global line index is made paragraph-relative by subtracting
        // paragraphBox.startOffset.
        int i2 = i - paragraphBox.startOffset;
        TextLayoutWrapper textLayoutWrapper = paragraphLayout.layout;
        // Only the paragraph's last line gets lastLineLeftPad added; other lines return the
        // Android layout's value unchanged.
        return textLayoutWrapper.layout.getLineLeft(i2) + (i2 == textLayoutWrapper.lineCount + -1 ? textLayoutWrapper.lastLineLeftPad : 0.0f);
    }

    public final int getLineStart(int i) {
        MultiParagraph multiParagraph = this.multiParagraph;
        multiParagraph.checkLine(i);
        ArrayList arrayList = multiParagraph.paragraphInfos;
        ParagraphBox paragraphBox = (ParagraphBox) arrayList.get(AnimationFactory.findLineIndex(i, arrayList));
        ParagraphLayout paragraphLayout = paragraphBox.paragraph;
        // Subtracts startOffset from the line index, as getLineLeft does, and adds startLine to
        // the character offset that the paragraph's layout returns.
        return paragraphBox.startLine + paragraphLayout.layout.layout.getLineStart(i - paragraphBox.startOffset);
    }

    public final float getLineRight(int i) {
        MultiParagraph multiParagraph = this.multiParagraph;
        multiParagraph.checkLine(i);
        ArrayList arrayList = multiParagraph.paragraphInfos;
        ParagraphBox paragraphBox = (ParagraphBox) arrayList.get(AnimationFactory.findLineIndex(i, arrayList));
        ParagraphLayout paragraphLayout = paragraphBox.paragraph;
        int i2 = i - paragraphBox.startOffset;
        TextLayoutWrapper textLayoutWrapper = paragraphLayout.layout;
        // Mirrors getLineLeft: only the paragraph's last line gets lastLineRightPad added.
        return textLayoutWrapper.layout.getLineRight(i2) + (i2 == textLayoutWrapper.lineCount + -1 ? textLayoutWrapper.lastLineRightPad : 0.0f);
    }

    public final ResolvedTextDirection getParagraphDirection(int i) {
        MultiParagraph multiParagraph = this.multiParagraph;
        multiParagraph.checkOffsetInclusive(i);
        int length = ((AnnotatedString) multiParagraph.annotatedHolder.value).text.length();
        ArrayList arrayList = multiParagraph.paragraphInfos;
        ParagraphBox paragraphBox = (ParagraphBox) arrayList.get(i == length ? ListHelpers.getLastIndex(arrayList) : AnimationFactory.findParagraphIndex(i, arrayList));
        int localOffset = paragraphBox.toLocalOffset(i);
        TextLayoutWrapper textLayoutWrapper = paragraphBox.paragraph.layout;
        // Layout returns 1 for left-to-right, and any other value maps to Rtl. The result reflects
        // the line's paragraph, not the character at the offset.
        return textLayoutWrapper.layout.getParagraphDirection(textLayoutWrapper.layout.getLineForOffset(localOffset)) == 1 ? ResolvedTextDirection.Ltr : ResolvedTextDirection.Rtl;
    }

    public final TextPath getPathForRange(int i, int i2) {
        MultiParagraph multiParagraph = this.multiParagraph;
        AnnotatedString value = (AnnotatedString) multiParagraph.annotatedHolder.value;
        // Needs 0 <= start <= end <= text length. A call such as (3, 2), or one with an end past
        // the text, is rejected through Require.require.
        if (i < 0 || i > i2 || i2 > value.text.length()) {
            StringBuilder message = Outlines.wrapInts("Start(", i, ") or End(", i2, ") is out of range [0..");
            message.append(value.text.length());
            message.append("), or start > end!");
            Require.require(message.toString());
        }
        if (i == i2) {
            // An empty range returns a newly created path without visiting any paragraph.
            return PathFactory.create();
        }
        TextPath create = PathFactory.create();
        // The paragraph boxes and the range go to forEachInRange together with a PlacementBlock2
        // holding the path and both offsets. The same path object is then returned.
        AnimationFactory.forEachInRange(multiParagraph.paragraphInfos, HexParser.range(i, i2), new PlacementBlock2(create, i, i2, 3));
        return create;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextLayoutResult)) {
            return false;
        }
        TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
        // The MultiParagraph is compared by identity, while layoutInput and placeholderRects use
        // equals. Baselines use float ==, so a NaN baseline never matches.
        return ObjectsUtil.equal(this.layoutInput, textLayoutResult.layoutInput) && this.multiParagraph == textLayoutResult.multiParagraph && SizeUtils.areEqual(this.size, textLayoutResult.size) && this.firstBaseline == textLayoutResult.firstBaseline && this.lastBaseline == textLayoutResult.lastBaseline && ObjectsUtil.equal(this.placeholderRects, textLayoutResult.placeholderRects);
    }

    @Override
    public final int hashCode() {
        // Chains hashes with multiplier 31 through layoutInput, multiParagraph, size, first
        // baseline and last baseline, then adds the placeholderRects hash.
        return this.placeholderRects.hashCode() + Outlines.hashFloat(Outlines.hashFloat(HashUtil.hashCombineLong((this.multiParagraph.hashCode() + (this.layoutInput.hashCode() * 31)) * 31, 31, this.size), this.firstBaseline, 31), this.lastBaseline, 31);
    }

    @Override
    public final String toString() {
        // The size is printed through SizeUtils rather than as the raw long.
        String sizeToString = SizeUtils.sizeToString(this.size);
        StringBuilder sb = new StringBuilder("TextLayoutResult(layoutInput=");
        sb.append(this.layoutInput);
        sb.append(", multiParagraph=");
        sb.append(this.multiParagraph);
        sb.append(", size=");
        sb.append(sizeToString);
        sb.append(", firstBaseline=");
        sb.append(this.firstBaseline);
        sb.append(", lastBaseline=");
        sb.append(this.lastBaseline);
        sb.append(", placeholderRects=");
        sb.append(this.placeholderRects);
        sb.append(")");
        return sb.toString();
    }
}
