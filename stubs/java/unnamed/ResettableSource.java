// Stand-in for Media3 SampleStream (renamed, second name): the streams a media period hands to renderers.
package unnamed;

public interface ResettableSource extends SampleStream {}
