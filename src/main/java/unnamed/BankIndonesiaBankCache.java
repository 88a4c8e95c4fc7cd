package unnamed;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model of one bank of the Bank Indonesia list, stored in the BankIndonesiaBankCache table.
 */
public class BankIndonesiaBankCache extends BaseModel {

    String id;
    String name;
}
