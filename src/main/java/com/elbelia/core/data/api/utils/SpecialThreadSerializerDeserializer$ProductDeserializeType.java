/*
 * Captures ThreadWrapper<Product> as a runtime Type through TypeToken subclassing; deserialize
 * uses it for the FJB_LAPAK code.
 */
package com.elbelia.core.data.api.utils;

import com.google.gson.reflect.TypeToken;

import unnamed.Product;
import unnamed.ThreadWrapper;

public final class SpecialThreadSerializerDeserializer$ProductDeserializeType
        extends TypeToken<ThreadWrapper<Product>> {
    SpecialThreadSerializerDeserializer$ProductDeserializeType() {
    }
}
