/*
 * Four media kinds with ordinals in the order Image, Audio, Video, Document.
 */
package unnamed;

public enum MediaType2 {
   Image,
   Audio,
   Video,
   Document;
   
   private MediaType2() {
   }
}
