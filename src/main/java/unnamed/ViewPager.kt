/*
 * Shows a row of tabs above a horizontal pager, and both read and drive one shared pager state.
 * Tapping a tab scrolls the pager, and swiping the pager moves the tab highlight. The current page
 * is watched and reported to the caller through onPageChanged, while content draws each page by
 * its index.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun ViewPager(
    modifier: Modifier = Modifier,
    tabTitles: List<String>,
    onPageChanged: (Int) -> Unit = {},
    content: @Composable (Int) -> Unit = {}) {

    // There is one page per title, so three titles give pages 0 to 2. An empty list gives no tabs
    // and no pages.
    val pagerState =  rememberPagerState(
        pageCount = {
            tabTitles.size
        }
    )

    // This scope is tied to the composable, so a tab's scroll animation is cancelled when the
    // composable leaves composition.
    val scope = rememberCoroutineScope()

    //페이지가 변경될 때 실행
    LaunchedEffect(pagerState, onPageChanged) {
        // snapshotFlow sends the starting page once and then each new value of currentPage. The
        // effect restarts if a different onPageChanged is passed, and it then reports the current
        // page again.
        snapshotFlow { pagerState.currentPage }
            .collect { page ->
                onPageChanged(page)
            }
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        //탭
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            containerColor = colorResource(AppColors.tabBackground),
            contentColor = colorResource(AppColors.selectedTab)
        ) {
            // Each tab's index matches a page index, so tapping the tab at index 2 animates the
            // pager to page 2.
            tabTitles.forEachIndexed { index, title ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = {
                        //탭 누를 시
                        scope.launch { pagerState.animateScrollToPage(index) }
                    },
                    text = {
                        Text(
                            text = title,
                            fontWeight = FontWeight.W500,
                            letterSpacing = 0.sp)},
                    selectedContentColor = colorResource(AppColors.selectedTab),
                    unselectedContentColor = colorResource(AppColors.unselectedTab)
                )

            }
        }

        // Swiping changes the shared pagerState, which recomposes the TabRow with the new selected
        // tab.
        HorizontalPager(
            state = pagerState
        ) { page ->
            content(page)
        }

    }

}
