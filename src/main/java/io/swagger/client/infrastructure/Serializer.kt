/*
 * Holds one shared Moshi instance that builds JSON adapters for Kotlin classes by reflection.
 */
package io.swagger.client.infrastructure

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object Serializer {
    /**
     * Lets Java code call Serializer.getMoshi() without going through the object's INSTANCE.
     */
    @JvmStatic
    val moshi: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
}
