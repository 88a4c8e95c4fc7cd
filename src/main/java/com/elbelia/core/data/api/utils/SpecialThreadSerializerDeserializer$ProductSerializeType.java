/*
 * Captures ThreadWrapper<Product> as a runtime Type through TypeToken subclassing; serialize uses
 * it when the wrapped thread is a Product.
 */
package com.elbelia.core.data.api.utils;

import com.google.gson.reflect.TypeToken;

import unnamed.Product;
import unnamed.ThreadWrapper;

public final class SpecialThreadSerializerDeserializer$ProductSerializeType
        extends TypeToken<ThreadWrapper<Product>> {
    SpecialThreadSerializerDeserializer$ProductSerializeType() {
    }
}
