/*
 * Dagger module that binds navigation, dialog, toast, annotation-result and label-provider
 * interfaces to concrete classes, all as singletons. Classes that act on the screen take
 * CurrentActivityProvider rather than an Activity, because each singleton outlives individual
 * activities. Label providers take only the Application. Method names often do not match what they
 * return, so find a binding by its return type.
 */
package app.di

import android.app.Application
import routing.AnnotationRouter
import app.annotation2.AnnotationResultDispatcher
import app.annotation2.AnnotationShapeLabelProvider
import app.annotation2.AnnotationTypeLabelProvider
import app.annotation2.CameraViewLabelProvider
import app.annotation2.CategoryLabels
import app.annotation2.PlantPartLabelProvider
import app.feedback.ActivityToastPresenter
import app.feedback.AlertDialogService
import app.photo.AnnotationResultHandler
import app.ui.util.UseCaseListProvider
import app.weed.BaseLabelProvider
import app.weed.WeedType
import app.weed.WeedView
import login.LoginRouter
import com.lantalor.kolekti.domain.DialogService
import com.lantalor.kolekti.ui.login.LoginNavigator
import dagger.Module
import dagger.Provides
import eppo.PlantPart
import javax.inject.Singleton
import app.logout.LogoutRouter
import router.MainRouter
import navigation.ActivityLogoutRouter
import app.activity.BaseActivityAction
import photo.annotation.PhotoAnnotationLauncher
import app.activity.CurrentActivityProvider
import services.ResourceProvider
import app.platform.ToastPresenter
import provider.ValuesProvider
import app.shape.BaseShapeLabelProvider
import usecase.UseCaseProvider

@Module
@Suppress("TooManyFunctions")
class ServiceModule {

    @Singleton
    @Provides
    fun provideActivityStarter(currentActivityProvider: CurrentActivityProvider): AnnotationResultHandler =
        AnnotationResultDispatcher(currentActivityProvider)

    /**
     * This is built once as a singleton, and UseCaseListProvider reads Resources in its
     * constructor. The Resources that the ResourceProvider returns at first injection are
     * therefore kept. If that value was null, usecases stays empty for the component's lifetime.
     */
    @Singleton
    @Provides
    fun provideUseCaseProvider(resourceProvider: ResourceProvider): UseCaseProvider =
        UseCaseListProvider(resourceProvider)

    @Singleton
    @Provides
    fun provideScreenNavigator(currentActivityProvider: CurrentActivityProvider): AnnotationRouter =
        BaseActivityAction(currentActivityProvider)

    /**
     * This needs both the current activity provider and the Application; no other binding in this
     * module takes both.
     */
    @Singleton
    @Provides
    fun provideDialogService(
        currentActivityProvider: CurrentActivityProvider,
        app: Application
    ): DialogService =
        AlertDialogService(currentActivityProvider, app)

    @Singleton
    @Provides
    fun provideLocaleService(application: Application): BaseLabelProvider =
        AnnotationTypeLabelProvider(application)

    @Singleton
    @Provides
    fun provideStorage(application: Application): BaseShapeLabelProvider =
        AnnotationShapeLabelProvider(application)

    @Singleton
    @Provides
    fun provideLoginHandler(currentActivityProvider: CurrentActivityProvider): LoginRouter =
        LoginNavigator(currentActivityProvider)

    /**
     * LoginRouter and LogoutRouter are separate singletons, each built on the same
     * CurrentActivityProvider.
     */
    @Singleton
    @Provides
    fun provideFormHandler(currentActivityProvider: CurrentActivityProvider): LogoutRouter =
        ActivityLogoutRouter(currentActivityProvider)

    @Singleton
    @Provides
    fun provideMenuHandler(currentActivityProvider: CurrentActivityProvider): MainRouter =
        PhotoAnnotationLauncher(currentActivityProvider)

    /**
     * Three ValuesProvider bindings can coexist because Dagger keys them by their full generic
     * type: PlantPart here, WeedView and WeedType below.
     */
    @Singleton
    @Provides
    fun provideSessionRepository(application: Application): ValuesProvider<PlantPart> =
        PlantPartLabelProvider(application)

    @Singleton
    @Provides
    fun provideEventDispatcher(currentActivityProvider: CurrentActivityProvider): ToastPresenter =
        ActivityToastPresenter(currentActivityProvider)

    @Singleton
    @Provides
    fun provideSettingsStore(application: Application): ValuesProvider<WeedView> =
        CameraViewLabelProvider(application)

    /**
     * Injecting ValuesProvider<WeedType> yields CategoryLabels. A ValuesProvider with any other
     * type argument has no binding in this module.
     */
    @Singleton
    @Provides
    fun provideDataStore(application: Application): ValuesProvider<WeedType> =
        CategoryLabels(application)
}
