/*
 * Groups small helpers for JSON serialization and text-field editing. asJsonDecoder and
 * asJsonEncoder check that a decoder or encoder is the JSON kind named in their messages, and
 * report its class otherwise. The three text helpers cut the text of a field value around its
 * packed selection, clamping the range to the ends of the text. visitBeyondBounds climbs from a
 * focus node to its nearest a63 ancestor. When there is none, or the ancestor's b1 differs, it
 * widens an interval item by item and calls block after each step until block returns non-null or
 * a limit is hit.
 */
package unnamed;

public abstract class JsonCodecUtilsKt {

    /**
     * Returns the decoder itself when it is a vb4; otherwise ErrorReporter2.report receives the
     * decoder's Kotlin class and the message, and null is returned if report returns. A null
     * decoder throws at getClass first.
     */
    public static final vb4 asJsonDecoder(m82 decoder) {
        vb4 jsonDecoder;
        decoder.getClass();
        if (decoder instanceof vb4) {
            jsonDecoder = (vb4) decoder;
        } else {
            jsonDecoder = null;
        }
        if (jsonDecoder != null) {
            return jsonDecoder;
        }
        ErrorReporter2.report(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(decoder.getClass()),
                "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ");
        return null;
    }

    /**
     * Does the same check for encoders against ec4 but returns nothing, so a matching encoder
     * makes the call do nothing beyond the check.
     */
    public static final void asJsonEncoder(xs2 encoder) {
        ec4 jsonEncoder;
        encoder.getClass();
        if (encoder instanceof ec4) {
            jsonEncoder = (ec4) encoder;
        } else {
            jsonEncoder = null;
        }
        if (jsonEncoder != null) {
        } else {
            ErrorReporter2.report(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(encoder.getClass()),
                    "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ");
        }
    }

    /**
     * Returns the text between me8.f and me8.e of the selection long.
     */
    public static final wo getSelectedText(nd8 textFieldValue) {
        final wo text = textFieldValue.a;
        final long selection = textFieldValue.b;
        text.getClass();
        return text.subSequence(me8.f(selection), me8.e(selection));
    }

    /**
     * Returns up to count characters starting at me8.e of the selection; start and end both read
     * that same value. Example: end 5, count 3 and text length 6 give sum 8, clamped to 6, so
     * subSequence(5, 6).
     */
    public static final wo getTextAfter(nd8 textFieldValue, int count) {
        final wo text = textFieldValue.a;
        final wo fullText = textFieldValue.a;
        final long selection = textFieldValue.b;
        final int start = me8.e(selection);
        final int end = me8.e(selection);
        // The sign test holds only when count and end share a sign that sum lacks, which is when
        // the addition overflows.
        final int sum = end + count;
        // on int overflow the end of the text is used
        return text.subSequence(start,
                Math.min(((count ^ sum) & (end ^ sum)) < 0 ? fullText.d.length() : sum, fullText.d.length()));
    }

    /**
     * Returns up to count characters ending at me8.f of the selection. Example: start 4 and count
     * 10 give -6, clamped to 0, so subSequence(0, 4).
     */
    public static final wo getTextBefore(nd8 textFieldValue, int count) {
        final wo text = textFieldValue.a;
        final long selection = textFieldValue.b;
        final int start = me8.f(selection);
        // The sign test flags overflow of the subtraction: it fires only when start and count
        // differ in sign and the result's sign differs from start's.
        final int difference = start - count;
        // on int overflow the start of the text is used
        return text.subSequence(Math.max(0, ((start ^ difference) & (count ^ start)) < 0 ? 0 : difference),
                me8.f(selection));
    }

    /**
     * Returns block's first non-null result from the widening loop, block's result on ei4.r0 when
     * n0.a() is not above zero, n0.d() is false or m0 is unset, or null when an ancestor shares
     * focusNode's b1 or b1 is null. An unattached focus node is reported through j54.b first.
     */
    public static final Object visitBeyondBounds(a63 focusNode, int direction, oa3 block) {
        if (!focusNode.c.m0) {
            j54.b("visitAncestors called on an unattached node");
        }
        u85 node = focusNode.c.r;
        zg4 layoutNode = n0a.k(focusNode);
        int count;
        int layoutDirection;
        Object result;
        u85 found;
        // Each pass scans the modifier nodes of one layout node, starting above focusNode, and
        // only when the g node's n flags contain 0x400; otherwise the search moves to the parent
        // layout node and restarts from its f node.
        ancestors: while (true) {
            count = 0;
            layoutDirection = 1;
            result = null;
            if (layoutNode == null) {
                found = null;
                break;
            }
            if ((((u85) layoutNode.E0.g).n & 0x400) != 0) {
                for (; node != null; node = node.r) {
                    if ((node.h & 0x400) != 0) {
                        found = node;
                        qd5 stack = null;
                        while (found != null) {
                            if (found instanceof a63) {
                                break ancestors;
                            }
                            // A flagged gf2 node is expanded into its delegates. A single flagged
                            // delegate replaces found directly, while two or more are pushed,
                            // together with found, onto a stack of initial capacity 16, and
                            // n0a.f(stack) supplies the next candidate.
                            if ((found.h & 0x400) != 0 && found instanceof gf2) {
                                u85 delegate = ((gf2) found).o0;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.s) {
                                    if ((delegate.h & 0x400) != 0) {
                                        if (++matches == 1) {
                                            found = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new qd5(new u85[16]);
                                            }
                                            if (found != null) {
                                                stack.c(found);
                                                found = null;
                                            }
                                            stack.c(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            found = n0a.f(stack);
                        }
                    }
                }
            }
            layoutNode = layoutNode.v();
            if (layoutNode != null) {
                q20 nodes = layoutNode.E0;
                if (nodes != null) {
                    node = (c68) nodes.f;
                    continue;
                }
            }
            node = null;
        }
        a63 ancestor = (a63) found;
        // With no ancestor, or one whose b1 differs, focusNode's own b1 handles the request; an
        // ancestor sharing the same b1 leads to null.
        if (ancestor == null || !Objects2.areEqual(ancestor.b1(), focusNode.b1())) {
            ei4 beyondBounds = focusNode.b1();
            if (beyondBounds != null) {
                // Directions 3, 4, 5 and 6 pass through unchanged, 1 becomes 2, and 2 keeps the
                // initial 1; any other value is reported through zv2.l and returns null.
                int mapped = 5;
                if (direction != 5) {
                    mapped = 6;
                    if (direction != 6) {
                        mapped = 3;
                        if (direction != 3) {
                            mapped = 4;
                            if (direction != 4) {
                                if (direction == 1) {
                                    layoutDirection = 2;
                                } else if (direction != 2) {
                                    zv2.l("Unsupported direction for beyond bounds layout");
                                    return null;
                                }
                            } else {
                                layoutDirection = mapped;
                            }
                        } else {
                            layoutDirection = mapped;
                        }
                    } else {
                        layoutDirection = mapped;
                    }
                } else {
                    layoutDirection = mapped;
                }
                if (beyondBounds.n0.a() > 0 && beyondBounds.n0.d() && beyondBounds.m0) {
                    boolean forward = beyondBounds.Y0(layoutDirection);
                    fi4 state = beyondBounds.n0;
                    int start;
                    if (forward) {
                        start = state.b();
                    } else {
                        start = state.e();
                    }
                    dp6 interval = new dp6();
                    jda intervals = beyondBounds.o0;
                    intervals.getClass();
                    ai4 first = new ai4(start, start);
                    ((qd5) intervals.a).c(first);
                    interval.c = first;
                    // The step limit is twice n0.c(), capped at n0.a(): c() of 3 with a() of 10
                    // allows 6 steps, but with a() of 4 only 4.
                    int limit = beyondBounds.n0.c() * 2;
                    int itemCount = beyondBounds.n0.a();
                    if (limit > itemCount) {
                        limit = itemCount;
                    }
                    // block runs after each widening step, not before the first. The body widens
                    // the interval by one at its end when Y0 is true, or at its start otherwise,
                    // adds the new interval to o0, removes the old one and calls k on the layout
                    // node. The update then calls block.
                    for (; result == null && beyondBounds.X0((ai4) interval.c, layoutDirection) && count < limit;
                            result = block.b(new di4(beyondBounds, interval, layoutDirection))) {
                        ai4 currentInterval = (ai4) interval.c;
                        int intervalStart = currentInterval.a;
                        int intervalEnd = currentInterval.b;
                        if (beyondBounds.Y0(layoutDirection)) {
                            intervalEnd++;
                        } else {
                            intervalStart--;
                        }
                        jda addIntervals = beyondBounds.o0;
                        addIntervals.getClass();
                        ai4 next = new ai4(intervalStart, intervalEnd);
                        ((qd5) addIntervals.a).c(next);
                        jda removeIntervals = beyondBounds.o0;
                        ai4 previous = (ai4) interval.c;
                        ((qd5) removeIntervals.a).l(previous);
                        interval.c = next;
                        count++;
                        n0a.k(beyondBounds).k();
                    }
                    // The last interval is removed from o0 and k is called again, whether the loop
                    // ended on a result, on X0 returning false or on the limit.
                    jda finalIntervals = beyondBounds.o0;
                    ai4 last = (ai4) interval.c;
                    ((qd5) finalIntervals.a).l(last);
                    n0a.k(beyondBounds).k();
                    return result;
                }
                return block.b(ei4.r0);
            }
        }
        return null;
    }
}
