package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.elbelia.forum.model.Bank;
import com.raizlabs.android.dbflow.config.ElbeliaCoreGeneratedDatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app-level graph as ElbeliaApplication builds it (DaggerAppComponentApi with ApplicationModule): its
 * structured store (CacheDatabaseStore) keeps master data in the Structured database until the
 * general settings report a newer server change of that kind, and its Gson reads a thread of
 * type 21 as a Product and writes a Product with its own fields.
 */
@RunWith(RobolectricTestRunner.class)
public class AppGraphTest {

    @Before
    public void setUp() {
        FlowManager.init(new FlowConfig.Builder(RuntimeEnvironment.getApplication())
                .addDatabaseHolder(ElbeliaCoreGeneratedDatabaseHolder.class)
                .build());
    }

    @After
    public void tearDown() {
        FlowManager.destroy();
    }

    @Test
    public void structuredStoreKeepsBanksUntilTheServerChangesThem() {
        Application application = RuntimeEnvironment.getApplication();
        AppComponentApi app = DaggerAppComponentApi.builder().setModule(new ApplicationModule(application)).build();
        Preferences store = app.getPreferences();
        assertSame(store, app.getPreferences());

        // Never saved: the repositories fetch it.
        assertNull(store.getBanks());
        Map<String, Bank> banks = new LinkedHashMap<>();
        banks.put("014", new Bank("014", "BCA"));
        banks.put("008", new Bank("008", "Mandiri"));
        store.saveBanks(banks);
        assertEquals(banks, store.getBanks());

        long savedAt = RelativeDateFormatter.currentTimeSeconds();
        store.updateBank(savedAt - 3600);
        assertEquals(banks, store.getBanks());
        store.updateBank(savedAt + 3600);
        assertNull(store.getBanks());

        Thread thread = app.getGson().fromJson("{\"f\":21}", Thread.class);
        assertTrue(thread instanceof Product);
        // Written with its own fields: the NEGO payment (brankas) is "aaf".
        Product product = new Product.Builder("t1").setPaymentMechanisms(Arrays.asList("2")).build();
        assertTrue(app.getGson().toJson(product, Thread.class).contains("\"aaf\":true"));
    }
}
