/*
 * Describes an image file to upload and the content type it is sent as. Both constructors set
 * UserId and imageName to empty strings. equals, hashCode and toString use file, UserId and
 * imageName only, so two models that differ only in metaFormat are equal and print the same.
 */
package app.ui.common;

import java.io.File;

public final class ImageModel {
    public final File file;
    public final String UserId;
    public final String imageName;
    /** Content type the image is uploaded with; null uploads it as JPEG. */
    public String metaFormat;

    public ImageModel(File file) {
        this.file = file;
        UserId = "";
        imageName = "";
    }

    /**
     * Delegates first so the file and the empty strings are set, then records the content type.
     */
    public ImageModel(File file, String metaFormat) {
        this(file);
        this.metaFormat = metaFormat;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageModel)) {
            return false;
        }
        ImageModel other = (ImageModel) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(file, other.file)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(UserId, other.UserId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(imageName, other.imageName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: hash = (fileHash * 31 + userIdHash) * 31 + nameHash, where a null file counts
        // as 0. UserId and imageName cannot be null because both constructors assign them.
        int result = (file == null ? 0 : file.hashCode()) * 31;
        result = (UserId.hashCode() + result) * 31;
        return imageName.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ImageModel(file=").append(file).append(", UserId=").append(UserId)
                .append(", imageName=").append(imageName).append(")").toString();
    }
}
