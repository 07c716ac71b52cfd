// Stand-in for the same card composable as Scaffold (render(modifier, contentPadding, content, composer, changed, defaults)), under the name the gateway overview calls.
package unnamed;

public final class InfoCard extends Scaffold {
    private InfoCard() {
    }
}
