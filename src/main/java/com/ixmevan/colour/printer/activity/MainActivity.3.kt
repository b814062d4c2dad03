package com.ixmevan.colour.printer.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ixmevan.colour.printer.base.BaseComponentActivity
import com.ixmevan.colour.printer.bean.FtImageInfo
import com.ixmevan.colour.printer.navigation.UpgradePage
import com.ixmevan.colour.printer.ui.screen.ChooseWifiListScreen
import com.ixmevan.colour.printer.ui.screen.FirmWareUpgradeScreen
import com.ixmevan.colour.printer.ui.screen.LookAtImageScreen
import com.ixmevan.colour.printer.ui.screen.TFCardImageScreen
import com.ixmevan.colour.printer.ui.screen.WifiSettingsScreen
import com.ixmevan.colour.printer.viewmodel.WifiListViewModel
import com.blankj.utilcode.util.SPUtils
import unnamed.ContentAnimations
import unnamed.ContentTransition
import unnamed.DefaultModelFactory
import unnamed.DefaultsOwner
import unnamed.EmptyModelExtras
import unnamed.ListScrollState
import unnamed.ListScrollStates
import unnamed.ModelProviderImpl
import unnamed.StateMap
import unnamed.StoreOwnerLocals
import unnamed.TfImageDownloader
import unnamed.TransitionScope
import unnamed.Transitions

class MainActivity : BaseComponentActivity() {
    /**
     * Snapshot lists and the state map make the screens recompose when entries are added or
     * removed.
     */
    private val tfSelectedImagePath: SnapshotStateList<String> = SnapshotStateList()
    internal val tfImageList: SnapshotStateList<FtImageInfo> = SnapshotStateList()
    private val tfDownloadingList: SnapshotStateList<String> = SnapshotStateList()
    private val tfDownloadedOriginalPaths: SnapshotStateList<String> = SnapshotStateList()
    internal val tfDownloadProgressMap: StateMap<String, Float> = StateMap()

    @Composable
    private fun TfGalleryContainerContent() {
        val listState = ListScrollStates.rememberListScrollState()

        ContentAnimations.animatedContent(
            targetState = tfShowImagePreview,
            label = "TfGalleryTransition",
            transitionSpec = ::tfGalleryTransitionSpec
        ) { showPreview ->
            tfGalleryContent(listState, showPreview)
        }
    }

    private fun tfGalleryTransitionSpec(
        transition: TransitionScope<Boolean>
    ): ContentTransition {
        // Opening the preview slides it in from an eighth of its size while fading; for an 800 px
        // height that is a 100 px start offset. Closing reverses it.
        val contentTransition = if (transition.targetState) {
            ContentTransition(
                Transitions.slideIn { it / 8 }.plus(Transitions.fadeIn()),
                Transitions.fadeOut()
            )
        } else {
            ContentTransition(
                Transitions.fadeIn(),
                Transitions.slideOut { it / 8 }.plus(Transitions.fadeOut())
            )
        }
        contentTransition.sizeTransform = ContentAnimations.sizeTransform(2)
        return contentTransition
    }

    @Composable
    private fun tfGalleryContent(
        listState: ListScrollState,
        showPreview: Boolean
    ) {
        if (showPreview) {
            LookAtImageScreen(
                images = tfImageList.map { it.imagePath },
                previewIndex = tfCurrentPreviewIndex,
                localDownloadingFiles = tfDownloadingList,
                localDownloadedFiles = tfDownloadedOriginalPaths,
                downloadingFileProgress = tfDownloadProgressMap,
                onBackClick = {
                    tfShowImagePreview = false
                },
                onDownloadClick = ::tfGalleryDownloadAction,
                onCurrentImageLoaded = ::tfGalleryPreviewIndexAction,
                onPreviewIndexChanged = { tfCurrentPreviewIndex = it }
            )
        } else {
            TFCardImageScreen(
                images = tfImageList,
                selectedSize = tfSelectedImagePath.size,
                maxSelect = tfMaxSelect,
                isLoadingImages = tfIsLoading,
                isDownloadingSelectedImages = tfIsDownloading,
                downloadingImagePath = tfDownloadingPath,
                listState = listState,
                onBackClick = ::tfGalleryBackAction,
                onSelectClick = ::tfGallerySelectAction,
                onImageClick = { index, _ -> openTfImagePreview(index) },
                onDeleteClick = ::tfGalleryDeleteAction
            )
        }
    }

    @Composable
    private fun UpgradeContainerContent() {
        // Reads the page once per composition so the transition compares a single target value.
        val page = upgradePage
        ContentAnimations.animatedContent(
            targetState = page,
            label = "UpgradeContainerTransition",
            transitionSpec = ::upgradeContainerTransitionSpec
        ) { animatedPage ->
            upgradeContent(animatedPage)
        }
    }

    private fun upgradeContainerTransitionSpec(
        transition: TransitionScope<UpgradePage>
    ): ContentTransition {
        // Page order sets the direction: moving to a later UpgradePage slides the new page in from
        // the right and the old one out to the left, and going back mirrors this.
        val direction =
            transition.targetState.ordinal > transition.initialState.ordinal

        val contentTransition =
            if (direction) {
                ContentTransition(
                    Transitions.slideIn { it },
                    Transitions.slideOut { -it }
                )
            } else {
                ContentTransition(
                    Transitions.slideIn { -it },
                    Transitions.slideOut { it }
                )
            }

        contentTransition.sizeTransform = ContentAnimations.sizeTransform(2)
        return contentTransition
    }

    @Composable
    private fun upgradeContent(animatedPage: UpgradePage) {
        when (animatedPage) {
            UpgradePage.SETTINGS -> {
                WifiSettingsScreen(
                    wifiName = upgradeWifiName,
                    password = upgradeWifiPassword,
                    onOpenWifiListClick = ::upgradeSetWifiSettings,
                    onPasswordChange = ::upgradeSetPassword,
                    onNextClick = ::uploadUpgradeFileToDevice,
                    onPreviousClick = ::finish
                )
            }

            UpgradePage.WIFI_LIST -> {
                // Resolves the WifiListViewModel from the store owner of the current composition
                val owner = checkNotNull(StoreOwnerLocals.local.current) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                // An owner without defaults gets empty creation extras and the default factory,
                // which can only build view models with a no-argument constructor.
                val extras = if (owner is DefaultsOwner) {
                    owner.defaultViewModelCreationExtras
                } else {
                    EmptyModelExtras.instance
                }
                val modelClass = WifiListViewModel::class
                val factory = if (owner is DefaultsOwner) {
                    owner.defaultViewModelProviderFactory
                } else {
                    DefaultModelFactory.instance
                }
                val provider = ModelProviderImpl(owner.viewModelStore, factory, extras)
                // The qualified name is null only for local or anonymous classes, so it is always
                // present for WifiListViewModel.
                val className = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key matches the default key of the standard ViewModelProvider, so this
                // screen shares one WifiListViewModel instance per store with other default
                // lookups of the same class, and the instance survives recomposition.
                val viewModel = provider.getViewModel(
                    modelClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:$className"
                ) as WifiListViewModel

                ChooseWifiListScreen(
                    viewModel = viewModel,
                    onUpgradeWifiClick = ::upgradeSelectWifi,
                    onPreviousClick = ::upgradeOpenSettings
                )
            }

            else -> {
                // Every page other than SETTINGS and WIFI_LIST shows upgrade progress; skipping
                // has no effect here.
                FirmWareUpgradeScreen(
                    stateText = upgradeStateText,
                    messageText = upgradeStateMessageText,
                    onSkipClick = { },
                )
            }
        }
    }

    private fun upgradeOpenSettings() {
        upgradePage = UpgradePage.SETTINGS
    }

    private fun upgradeSetPassword(password: String) {
        upgradeWifiPassword = password
    }

    private fun upgradeSelectWifi(name: String) {
        upgradeWifiName = name
        // Loads the password saved for this network name, or an empty string if none was saved,
        // replacing any password typed before.
        upgradeWifiPassword = SPUtils.getInstance("wifi_pwd_sp")
            .getString(name, "")
        upgradePage = UpgradePage.SETTINGS
    }

    private fun upgradeSetWifiSettings() {
        upgradePage = UpgradePage.WIFI_LIST
    }

    private fun tfGalleryPreviewIndexAction(index: Int) {
        tfCurrentPreviewIndex = index
    }

    private fun tfGalleryBackAction() {}

    private fun tfGallerySelectAction(path: String) {}

    private fun tfGalleryDownloadAction(selectedPath: String) {
        // A path already in the downloading list is not requested again, so its progress entry is
        // not reset to 0 mid-download.
        if (selectedPath !in tfDownloadingList) {
            tfDownloadingList.add(selectedPath)
            tfDownloadProgressMap[selectedPath] = 0f
            TfImageDownloader.instance.download(selectedPath)
        }
    }

    private fun tfGalleryDeleteAction() {}
}
