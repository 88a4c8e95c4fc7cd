package unnamed;

import com.elbelia.forum.model.Location;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * The provinces of the province list (ProvinceFragment), from GeneralService's province map in the
 * order it gives them, as CountryListPresenter gives the countries. The fragment's list adapter
 * reads them from here.
 */
public final class ProvinceListPresenter extends PaginatedListPresenter<Location> {

    private final GeneralService generalService;

    @Inject
    public ProvinceListPresenter(GeneralService generalService, NewSchedulerComposer schedulers) {
        super(schedulers);
        this.generalService = generalService;
    }

    @Override
    protected Observable<List<Location>> createSource() {
        return generalService.getProvinces().toObservable()
                .map(provinces -> new ArrayList<>(provinces.values()));
    }
}
