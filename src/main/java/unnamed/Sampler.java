package unnamed;

public interface Sampler extends Element2 {
    SampleResult sample(SamplingScope scope, SampleSource source, long durationNs);
}
