package unnamed;

/** The text styles, the value the typography locals hold. */
public class Typography extends AppTypography {
}
