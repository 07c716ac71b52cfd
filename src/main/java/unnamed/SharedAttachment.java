package unnamed;

import android.net.Uri;

public final class SharedAttachment {
  public final Uri uri;
  public final MediaType2 kind;
  public final String mimeType;
  
  public SharedAttachment(Uri uri, MediaType2 kind, String mimeType) {
    uri.getClass();
    this.uri = uri;
    this.kind = kind;
    this.mimeType = mimeType;
  }

  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object instanceof SharedAttachment) {
      object = (SharedAttachment)object;
      if (!Objects2.areEqual(this.uri, ((SharedAttachment)object).uri)) return false;
      if (this.kind != ((SharedAttachment)object).kind) return false;
      if (!this.mimeType.equals(((SharedAttachment)object).mimeType)) return false;
      return true;
    }
    return false;
  }

  public final int hashCode() {
    return (this.kind.hashCode() + this.uri.hashCode() * 31) * 31 + this.mimeType.hashCode();
  }

  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder("SharedAttachment(uri=");
    stringBuilder.append(this.uri);
    stringBuilder.append(", kind=");
    stringBuilder.append(this.kind);
    stringBuilder.append(", mimeType=");

    return HashUtils.appendAndBuild(stringBuilder, this.mimeType, ")");
  }

}
