/*
 * Wraps a pager adapter to present a very long page range that cycles through the wrapped
 * adapter's pages. instantiateItem, k and getPageTitle map the virtual position to a real one with
 * a modulo. The remaining overrides forward their arguments unchanged.
 */
package unnamed;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class InfinitePagerAdapter extends PagerAdapter {
	private com.smarteist.autoimageslider.a wrapped;

	public InfinitePagerAdapter(com.smarteist.autoimageslider.a adapter) {
		this.wrapped = adapter;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return this.wrapped.isViewFromObject(view, object);
	}

	@Override
	public void H(DataSetObserver dataSetObserver) {
		this.wrapped.H(dataSetObserver);
	}

	@Override
	public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
		this.wrapped.restoreState(parcelable, classLoader);
	}

	@Override
	public Parcelable saveState() {
		return this.wrapped.saveState();
	}

	@Override
	public void N(ViewGroup viewGroup, int n, Object object) {
		this.wrapped.N(viewGroup, n, object);
	}

	@Override
	public void T(ViewGroup viewGroup) {
		this.wrapped.T(viewGroup);
	}

	@Override
	public void V(DataSetObserver dataSetObserver) {
		this.wrapped.V(dataSetObserver);
	}

	/**
	 * Adds 16200 times the real count, half of getCount's 32400 multiplier, so the result sits
	 * mid-range and keeps its real index. Example: with 5 pages, 2 becomes 81002, and 81002 % 5 =
	 * 2.
	 */
	public int toVirtualPosition(int n) {
		return n + Math.max(0, this.getRealCount()) * 16200;
	}

	public PagerAdapter getWrappedAdapter() {
		return this.wrapped;
	}

	/**
	 * Any exception from the wrapped adapter's count is treated as an empty adapter.
	 */
	public int getRealCount() {
		try {
			return this.getWrappedAdapter().getCount();
		} catch (Exception ex) {
			return 0;
		}
	}

	public int toRealPosition(int n) {
		int n2 = 0;
		// Guards the modulo against division by zero when there are no pages.
		if (this.getRealCount() > 0) {
			n2 = n % this.getRealCount();
		}
		return n2;
	}

	@Override
	public int getCount() {
		if (this.getRealCount() < 1) {
			return 0;
		}
		return 32400 * this.getRealCount();
	}

	@Override
	public void k(ViewGroup viewGroup, int n, Object object) {
		int realPosition = 0;
		// With no real pages, position 0 is passed instead of a mapped position.
		if (this.getRealCount() < 1) {
			this.wrapped.k(viewGroup, 0, object);
		} else {
			realPosition = this.toRealPosition(n);
			this.wrapped.k(viewGroup, realPosition, object);
		}
	}

	@Override
	public void q(ViewGroup viewGroup) {
		this.wrapped.q(viewGroup);
	}

	@Override
	public int getItemPosition(Object object) {
		return this.wrapped.getItemPosition(object);
	}

	@Override
	public CharSequence getPageTitle(int n) {
		return this.wrapped.getPageTitle(this.toRealPosition(n));
	}

	@Override
	public float getPageWidth(int n) {
		return this.wrapped.getPageWidth(n);
	}

	@Override
	public Object instantiateItem(ViewGroup viewGroup, int n) {
		if (this.getRealCount() < 1) {
			return this.wrapped.instantiateItem(viewGroup, 0);
		}
		return this.wrapped.instantiateItem(viewGroup, this.toRealPosition(n));
	}
}
