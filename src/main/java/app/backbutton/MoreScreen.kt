/*
 * Renders the More screen as a scaffold with two parts: a top bar showing the logo and a back
 * button, and a full-size lazy list of menu rows taken from the view model's menu item state. Both
 * the rows and the back button report clicks through the same onClick callback, which receives a
 * MenuItemType. The state is collected with lifecycle awareness, so the list stops taking new
 * emissions while the lifecycle is below started.
 */
package app.backbutton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pelnenix.more.MoreFragmentViewModel
import com.pelnenix.uicomponents.horizon.HorizonTheme

@Composable
fun MoreScreen(onClick: (MenuItemType) -> Unit) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so recomposition
    // reuses the same view model instead of creating a new one.
    val viewModel: MoreFragmentViewModel = viewModel()
    // Reading .value here makes each new emission recompose the list with the latest items.
    val items = viewModel.menuItems.collectAsStateWithLifecycle().value
    Scaffold(
        topBar = { MoreScreenBody(onClick) },
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(HorizonTheme.colors.neutral_050),
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
            ) {
                items(items) { item ->
                    MenuItem(menuItemData = item, onClick = onClick)
                    // MenuItem is still called for hidden items; only the divider after them is
                    // left out.
                    if (item.visible) {
                        Divider(
                            color = HorizonTheme.colors.neutral_100,
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun MoreScreenBody(onClick: (MenuItemType) -> Unit) {
    TopAppBar(
        title = MenuComposables.logoContent,
        navigationIcon = { BackButtonContent(onClick) },
        backgroundColor = HorizonTheme.colors.neutral_000,
    )
}
