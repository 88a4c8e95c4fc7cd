package unnamed;

import com.elbelia.core.data.model.Address;

import org.jetbrains.annotations.Nullable;

/**
 * A product's shipping origin ("location" of the thread's shipping answer) as the Address the
 * product holds: its id, name (the address label), street address and whether it is the seller's
 * default address.
 */
public final class AddressMapper {
    private AddressMapper() {
    }

    @Nullable
    public static final Address toAddress(@Nullable AddressResponse address) {
        if (address == null) {
            return null;
        }

        return new Address.Builder(address.getId()).setLabel(address.getName()).setAddress(address.getAddress()).setPrimary(address.isDefault()).build();
    }
}
