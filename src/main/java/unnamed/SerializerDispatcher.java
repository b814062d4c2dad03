/*
 * Packs many two-argument conversions into one e11 function, with the variant picking the branch
 * on every call. Most branches cast the first argument to s63 and either return one field of the
 * value or build an array for cf1.OooO0o0. Each array slot is either a raw field or the result of
 * s73.OooO00o, called with a field of s73 or du and the same scope. Primitive fields are boxed
 * into small wrapper types first. Cases 27 and 28 instead take nh1 and a List and delegate to
 * SerializersCacheKt.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.SerializersCacheKt;

public final class SerializerDispatcher implements e11 {
    // Selects which of the conversions below this instance performs.
    public final int variant;

    /**
     * Any int is accepted; values outside 0–28 reach the default branch, which casts the value to
     * ot3.
     */
    public SerializerDispatcher(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object value) {
        int i = this.variant;
        switch (i) {
            // Three slots: color boxed in zs via s73.OooOOOo, offset boxed in qb2 via s73.OooOo,
            // then OooO0OO raw.
            case 0: {
                Object[] objArr = new Object[3];
                s63 scope = (s63) obj;
                ge3 shadow = (ge3) value;
                long color = shadow.OooO00o;
                objArr[0] = s73.OooO00o(new zs(color), s73.OooOOOo, scope);
                long offset = shadow.OooO0O0;
                objArr[1] = s73.OooO00o(new qb2(offset), s73.OooOo, scope);
                objArr[2] = shadow.OooO0OO;
                return cf1.OooO0o0(objArr);
            }
            // Cases 1–5, 13–16, 18, 22, 23 and 25 return the value's OooO00o field unchanged;
            // scope is cast but not used.
            case 1: {
                s63 scope = (s63) obj;
                return ((xr3) value).OooO00o;
            }
            case 2: {
                s63 scope = (s63) obj;
                return ((ys3) value).OooO00o;
            }
            case 3: {
                s63 scope = (s63) obj;
                return ((i81) value).OooO00o;
            }
            case 4: {
                s63 scope = (s63) obj;
                return ((hy0) value).OooO00o;
            }
            case 5: {
                s63 scope = (s63) obj;
                return ((iy0) value).OooO00o;
            }
            // A value equal to qv3.OooO0OO, as judged by qv3.OooO00o, becomes FALSE; otherwise
            // slot 0 holds qv3.OooO0OO of the raw long and slot 1 holds qv3.OooO0O0 of it, boxed
            // in rv3 via s73.OooOo0o.
            case 6: {
                s63 scope = (s63) obj;
                qv3 textUnit = (qv3) value;
                long unspecified = qv3.OooO0OO;
                Object result;
                if (textUnit != null && qv3.OooO00o(textUnit.OooO00o, unspecified)) {
                    result = Boolean.FALSE;
                } else {
                    Object[] objArr = new Object[2];
                    objArr[0] = qv3.OooO0OO(textUnit.OooO00o);
                    long type = qv3.OooO0O0(textUnit.OooO00o);
                    objArr[1] = s73.OooO00o(new rv3(type), s73.OooOo0o, scope);
                    result = cf1.OooO0o0(objArr);
                }
                return result;
            }
            case 7: {
                // Two slots: OooO00o raw, then OooO0O0 via s73.OooO.
                Object[] objArr = new Object[2];
                s63 scope = (s63) obj;
                dr1 annotation = (dr1) value;
                objArr[0] = annotation.OooO00o;
                objArr[1] = s73.OooO00o(annotation.OooO0O0, s73.OooO, scope);
                return cf1.OooO0o0(objArr);
            }
            // Compared through rv3.OooO00o: 8589934592L gives 0, 4294967296L gives 1, and any
            // other value gives FALSE.
            case 8: {
                s63 scope = (s63) obj;
                long type = ((rv3) value).OooO00o;
                return rv3.OooO00o(type, 8589934592L) ? Integer.valueOf(0)
                        : rv3.OooO00o(type, 4294967296L) ? (Object) Integer.valueOf(1) : Boolean.FALSE;
            }
            // A value matching the constant, per qb2.OooO0OO, gives FALSE; otherwise the high 32
            // bits become the first float and the low 32 bits the second, e.g. 0x3F80000040000000L
            // gives [1.0f, 2.0f].
            case 9: {
                s63 scope = (s63) obj;
                qb2 offset = (qb2) value;
                return (offset != null && qb2.OooO0OO(offset.OooO00o, 9205357640488583168L))
                        ? Boolean.FALSE
                        : cf1.OooO0o0(new Float[]{Float.valueOf(Float.intBitsToFloat((int) (offset.OooO00o >> 32))),
                        Float.valueOf(Float.intBitsToFloat((int) (offset.OooO00o & 0xffffffffL)))});
            }
            // The output is pre-sized and keeps the list order, with each eu1 converted via
            // s73.OooOoO; an empty list gives an empty ArrayList.
            case 10: {
                s63 scope = (s63) obj;
                List list = ((fu1) value).OooOOO0;
                ArrayList arrayList = new ArrayList<>(list.size());
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    arrayList.add(s73.OooO00o((eu1) list.get(index), s73.OooOoO, scope));
                }
                return arrayList;
            }
            case 11: {
                s63 scope = (s63) obj;
                // Returns the string produced by toLanguageTag, such as en-US.
                return ((eu1) value).OooO00o.toLanguageTag();
            }
            // Three slots: float OooO00o in oq1, int OooO0O0 in qq1, and int OooO0OO in pq1, each
            // through its own s73 field; cases 13–15 unwrap these same wrappers.
            case 12: {
                Object[] objArr = new Object[3];
                s63 scope = (s63) obj;
                rq1 style = (rq1) value;
                float alignment = style.OooO00o;
                objArr[0] = s73.OooO00o(new oq1(alignment), s73.OooOoo0, scope);
                int trim = style.OooO0O0;
                objArr[1] = s73.OooO00o(new qq1(trim), s73.OooOoo, scope);
                int mode = style.OooO0OO;
                objArr[2] = s73.OooO00o(new pq1(mode), s73.OooOooO, scope);
                return cf1.OooO0o0(objArr);
            }
            case 13: {
                s63 scope = (s63) obj;
                return ((oq1) value).OooO00o;
            }
            case 14: {
                s63 scope = (s63) obj;
                return ((qq1) value).OooO00o;
            }
            case 15: {
                s63 scope = (s63) obj;
                return ((pq1) value).OooO00o;
            }
            case 16: {
                s63 scope = (s63) obj;
                return ((t64) value).OooO00o;
            }
            // Nine fixed slots: xr3, ys3 and qv3 wrappers of the first three fields, then OooO0Oo,
            // OooO0o0 via du.OooO0o0, OooO0o, an mq1 wrapper via du.OooO0oO, an i81 wrapper, and
            // finally OooO via du.OooO0oo.
            case 17: {
                Object[] objArr = new Object[9];
                s63 scope = (s63) obj;
                ii2 paragraphStyle = (ii2) value;
                int textAlign = paragraphStyle.OooO00o;
                objArr[0] = s73.OooO00o(new xr3(textAlign), s73.OooOOo0, scope);
                int textDirection = paragraphStyle.OooO0O0;
                objArr[1] = s73.OooO00o(new ys3(textDirection), s73.OooOOo, scope);
                long lineHeight = paragraphStyle.OooO0OO;
                objArr[2] = s73.OooO00o(new qv3(lineHeight), s73.OooOo0O, scope);
                pu3 textIndent = paragraphStyle.OooO0Oo;
                pu3 defaultTextIndent = pu3.OooO0OO;
                objArr[3] = s73.OooO00o(textIndent, s73.OooOO0o, scope);
                objArr[4] = s73.OooO00o(paragraphStyle.OooO0o0, du.OooO0o0, scope);
                rq1 lineHeightStyle = paragraphStyle.OooO0o;
                rq1 defaultLineHeightStyle = rq1.OooO0Oo;
                objArr[5] = s73.OooO00o(lineHeightStyle, s73.OooOoOO, scope);
                int lineBreak = paragraphStyle.OooO0oO;
                objArr[6] = s73.OooO00o(new mq1(lineBreak), du.OooO0oO, scope);
                int hyphens = paragraphStyle.OooO0oo;
                objArr[7] = s73.OooO00o(new i81(hyphens), s73.OooOOoo, scope);
                objArr[8] = s73.OooO00o(paragraphStyle.OooO, du.OooO0oo, scope);
                return cf1.OooO0o0(objArr);
            }
            case 18: {
                s63 scope = (s63) obj;
                return ((k44) value).OooO00o;
            }
            case 19: {
                // Fourteen slots, computed first and then stored in order. Slot 5 is always the
                // Integer -1 and slot 6 the raw feature-settings string. Color and background
                // share s73.OooOOOo, and font size and letter spacing share s73.OooOo0O.
                Object[] objArr = new Object[14];
                s63 scope = (s63) obj;
                wj3 spanStyle = (wj3) value;
                // The color comes from calling OooO0Oo() on OooO00o, not from a stored long.
                long color = spanStyle.OooO00o.OooO0Oo();
                zs colorValue = new zs(color);
                r73 colorSaver = s73.OooOOOo;
                Object savedColor = s73.OooO00o(colorValue, colorSaver, scope);
                long fontSize = spanStyle.OooO0O0;
                qv3 fontSizeValue = new qv3(fontSize);
                r73 textUnitSaver = s73.OooOo0O;
                Object savedFontSize = s73.OooO00o(fontSizeValue, textUnitSaver, scope);
                jy0 fontWeight = spanStyle.OooO0OO;
                jy0 defaultFontWeight = jy0.OooOOO;
                Object savedFontWeight = s73.OooO00o(fontWeight, s73.OooOOO0, scope);
                Object savedFontStyle = s73.OooO00o(spanStyle.OooO0Oo, s73.OooOo00, scope);
                Object savedFontSynthesis = s73.OooO00o(spanStyle.OooO0o0, s73.OooOo0, scope);
                Integer placeholder = -1;
                String featureSettings = spanStyle.OooO0oO;
                long letterSpacing = spanStyle.OooO0oo;
                Object savedLetterSpacing = s73.OooO00o(new qv3(letterSpacing), textUnitSaver, scope);
                Object savedBaselineShift = s73.OooO00o(spanStyle.OooO, s73.OooOOO, scope);
                Object savedTransform = s73.OooO00o(spanStyle.OooOO0, s73.OooOO0O, scope);
                fu1 localeList = spanStyle.OooOO0O;
                fu1 emptyLocaleList = fu1.OooOOOO;
                Object savedLocaleList = s73.OooO00o(localeList, s73.OooOoO0, scope);
                long background = spanStyle.OooOO0o;
                Object savedBackground = s73.OooO00o(new zs(background), colorSaver, scope);
                Object savedDecoration = s73.OooO00o(spanStyle.OooOOO0, s73.OooOO0, scope);
                ge3 shadow = spanStyle.OooOOO;
                ge3 defaultShadow = ge3.OooO0Oo;
                Object savedShadow = s73.OooO00o(shadow, s73.OooOOOO, scope);
                objArr[0] = savedColor;
                objArr[1] = savedFontSize;
                objArr[2] = savedFontWeight;
                objArr[3] = savedFontStyle;
                objArr[4] = savedFontSynthesis;
                objArr[5] = placeholder;
                objArr[6] = featureSettings;
                objArr[7] = savedLetterSpacing;
                objArr[8] = savedBaselineShift;
                objArr[9] = savedTransform;
                objArr[10] = savedLocaleList;
                objArr[11] = savedBackground;
                objArr[12] = savedDecoration;
                objArr[13] = savedShadow;
                return cf1.OooO0o0(objArr);
            }
            // Four slots, each field converted with the same s73.OooO0oo.
            case 20: {
                Object[] objArr = new Object[4];
                s63 scope = (s63) obj;
                bv3 styles = (bv3) value;
                wj3 first = styles.OooO00o;
                o63 styleSaver = s73.OooO0oo;
                objArr[0] = s73.OooO00o(first, styleSaver, scope);
                objArr[1] = s73.OooO00o(styles.OooO0O0, styleSaver, scope);
                objArr[2] = s73.OooO00o(styles.OooO0OO, styleSaver, scope);
                objArr[3] = s73.OooO00o(styles.OooO0Oo, styleSaver, scope);
                return cf1.OooO0o0(objArr);
            }
            // Two slots: OooO00o raw, then the int boxed in zl0 via du.OooO0o_2, which case 22
            // unwraps.
            case 21: {
                Object[] objArr = new Object[2];
                s63 scope = (s63) obj;
                qn2 entry = (qn2) value;
                objArr[0] = entry.OooO00o;
                o63 defaultSaver = s73.OooO00o;
                int flags = entry.OooO0O0;
                objArr[1] = s73.OooO00o(new zl0(flags), du.OooO0o_2, scope);
                return cf1.OooO0o0(objArr);
            }
            case 22: {
                s63 scope = (s63) obj;
                return ((zl0) value).OooO00o;
            }
            case 23: {
                s63 scope = (s63) obj;
                return ((mq1) value).OooO00o;
            }
            // Two slots: the int boxed in cv3 via du.OooO, which case 25 unwraps, then OooO0O0
            // raw.
            case 24: {
                Object[] objArr = new Object[2];
                s63 scope = (s63) obj;
                dv3 entry = (dv3) value;
                int kind = entry.OooO00o;
                objArr[0] = s73.OooO00o(new cv3(kind), du.OooO, scope);
                objArr[1] = entry.OooO0O0;
                return cf1.OooO0o0(objArr);
            }
            case 25: {
                s63 scope = (s63) obj;
                return ((cv3) value).OooO00o;
            }
            case 26: {
                s63 scope = (s63) obj;
                // The result is whatever v83.OooO0o() returns; no scope is used.
                return ((v83) value).OooO0o();
            }
            // Here the first argument is an nh1, not an s63.
            case 27:
                return SerializersCacheKt.OooO0o0((nh1) obj, (List) value);
            case 28:
                return SerializersCacheKt.OooO0Oo((nh1) obj, (List) value);
            // Pairs state.OooO00o() with whether the orientation held in OooO0o_2 (read through
            // wi3.getValue) is Vertical, using cf1.OoooOO0.
            default: {
                s63 scope = (s63) obj;
                ot3 state = (ot3) value;
                return cf1.OoooOO0(state.OooO00o(),
                        (Orientation) ((wi3) state.OooO0o_2).getValue() == Orientation.Vertical);
            }
        }
    }
}
