/*
 * DBFlow model with a timestamp and five string fields, all package-private.
 */
package unnamed;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class LocalRecord extends BaseModel {

    long timestamp;

    String url;

    String category;

    String label;

    String subtitle;

    String imageUrl;
}
