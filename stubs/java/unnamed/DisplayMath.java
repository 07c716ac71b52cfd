// Stand-in for the renamed result of MathTextUtils.parseDisplayMath (its file not in the tree): a line that opens display math, the closer it waits for and, when the line also closes it, the math between.
package unnamed;

public class DisplayMath {
    public final String closingDelimiter;
    public final String inlineLatex;

    public DisplayMath(String closingDelimiter, String inlineLatex) {
        this.closingDelimiter = closingDelimiter;
        this.inlineLatex = inlineLatex;
    }
}
