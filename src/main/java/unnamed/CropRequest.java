package unnamed;

/** A request to pick a picture to crop: the kind of media the picker offers. */
public final class CropRequest {
    public Object defaultValues;
}
