/*
 * Models the entries of an image picker list: a single stateless "add image" menu entry and an
 * uploaded image with its URL. Each subtype passes its fixed ImageMenuItem to the base
 * constructor, so callers can branch on getType() without instanceof checks.
 */
package com.elbelia.forum.feature.createthread;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageMenuItem;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImageSource {
    @NotNull
    private final ImageMenuItem type;

    /**
     * Forwards to the private constructor; the marker argument is ignored.
     */
    public ImageSource(ImageMenuItem type, DefaultConstructorMarker marker) {
        this(type);
    }

    private ImageSource(ImageMenuItem type) {
        this.type = type;
    }

    @NotNull
    public final ImageMenuItem getType() {
        return type;
    }

    public static final class AddImageMenu extends ImageSource {

        /**
         * One shared instance is enough because this entry carries no data of its own.
         */
        @NotNull
        public static final AddImageMenu INSTANCE = new AddImageMenu();

        private AddImageMenu() {
            super(ImageMenuItem.ADD_IMAGE_MENU);
        }
    }

    public static final class UploadedImage extends ImageSource {

        @NotNull
        private final String imageUrl;

        public UploadedImage(@NotNull String imageUrl) {
            super(ImageMenuItem.UPLOADED_IMAGE);
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            this.imageUrl = imageUrl;
        }

        @NotNull
        public final String getImageUrl() {
            return imageUrl;
        }
    }
}
