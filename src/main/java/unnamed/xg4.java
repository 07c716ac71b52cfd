/*
 * Three constants, InMeasureBlock, InLayoutBlock and NotUsed, with no fields or methods.
 */
package unnamed;

public enum xg4 {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed;
}
