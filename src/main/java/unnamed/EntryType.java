package unnamed;

/** How a resource entry is held: as an image, or as an attachment (which a later image update does not replace). */
public enum EntryType {
    Image,
    Attachment
}
