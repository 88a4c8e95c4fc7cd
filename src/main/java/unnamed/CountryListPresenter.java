package unnamed;

import com.elbelia.forum.model.Location;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * The countries of the country list (CountryListFragment), from GeneralService's country map in
 * the order it gives them. The fragment's list adapter reads them from here.
 */
public final class CountryListPresenter extends PaginatedListPresenter<Location> {

    private final GeneralService generalService;

    @Inject
    public CountryListPresenter(GeneralService generalService, NewSchedulerComposer schedulers) {
        super(schedulers);
        this.generalService = generalService;
    }

    @Override
    protected Observable<List<Location>> createSource() {
        return generalService.getCountryMap().toObservable()
                .map(countries -> new ArrayList<>(countries.values()));
    }
}
