/*
 * Emits, through a kotlinx.html Unsafe receiver, an inline script that turns the page's first
 * .jsMultimediaThreadGallery element into a Swiper carousel with one slide per view, lazy loading,
 * dynamic pagination bullets and next/previous buttons. The script waits for DOMContentLoaded and
 * then a zero-delay timeout. It then builds a script element whose text constructs the Swiper and
 * appends that element inside the gallery element. Its init and slideChange handlers write the
 * current position and the slide total into the first .jsMultimediaThreadGallery-index and -total
 * elements.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlinx.html.Unsafe;

final class GalleryScriptBlock extends Lambda implements Function1 {
   /**
    * One shared instance; the block captures no state, so one object serves every call.
    */
   public static final GalleryScriptBlock INSTANCE = new GalleryScriptBlock();

   GalleryScriptBlock() {
      // Arity 1 matches the single Unsafe argument that invoke receives.
      super(1);
   }

   public final void appendGalleryScript(@NotNull Unsafe $this$unsafe) {
      Intrinsics.checkNotNullParameter($this$unsafe, "$this$unsafe");
      // The position shown is realIndex plus one, so the first slide (realIndex 0) displays 1. The
      // total is slides.length, read once when Swiper initializes.
      $this$unsafe.unaryPlus("window.addEventListener(\"DOMContentLoaded\", function () {\n  setTimeout(() => {\n    let counter = 0\n    var newScript = document.createElement(\"script\");\n    var swiperScript = document.createTextNode(`new Swiper(\".jsMultimediaThreadGallery\", {\n          slidesPerView: 1,\n          lazy: true,\n          pagination: {\n            el: \".jsMultimediaThreadGallery-pagination\",\n            dynamicBullets: true,\n          },\n          on: {\n            init: function () {\n              console.log(\"this\",this)\n              document.getElementsByClassName(\"jsMultimediaThreadGallery-index\")[0].innerHTML = this.realIndex + 1;\n\n              document.getElementsByClassName(\n                \"jsMultimediaThreadGallery-total\"\n              )[0].innerHTML = this.slides.length;\n              counter = this.realIndex\n              console.log(\"counter\",counter)\n            },\n            slideChange: function (){\n              document.getElementsByClassName(\n                \"jsMultimediaThreadGallery-index\"\n              )[0].innerHTML = this.realIndex + 1;\n              counter = this.realIndex\n              console.log(\"counter\",counter)\n            },\n          },\n          navigation: {\n            nextEl: '.swiper-button-next',\n            prevEl: '.swiper-button-prev',\n          },\n        })\n        `);\n    newScript.appendChild(swiperScript);\n\n    var galleryDOM = document.getElementsByClassName(\n      \"jsMultimediaThreadGallery\"\n    );\n    galleryDOM[0].appendChild(newScript);\n  }, 0);\n});                            ");
   }

   /**
    * Function1 entry point. It casts the argument to Unsafe, which throws ClassCastException for
    * any other type, and returns Unit.
    */
   @Override
   public Object invoke(Object o) {
      this.appendGalleryScript((Unsafe)o);
      return Unit.INSTANCE;
   }
}
