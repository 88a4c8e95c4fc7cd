package com.elbelia.forum.feature.editprofile

import com.elbelia.forum.model.Location
import java.io.File
import rx.Observable
import rx.functions.Func2
import unnamed.GeneralService
import unnamed.ProfileBuilder
import unnamed.ProfileForm
import unnamed.UserRepositoryFacade
import io.reactivex.Flowable
import rx.Emitter

class EditProfileLoader(
    private val userService: UserRepositoryFacade,
    private val generalService: GeneralService,
    private val imageSender: ProfileBuilder.Builder
) {

    private val countrySelector = Func2<EditableUser, Map<String, Location>, EditableUser> { editableUser, map ->
        selectCountry(editableUser, map)
    }

    private val provinceSelector = Func2<EditableUser, Map<String, Location>, EditableUser> { editableUser, map ->
        selectProvince(editableUser, map)
    }

    fun updateProfile(imagePath: String?, formBuilder: ProfileForm.Builder): Observable<EditableUser> {
        // Without an image the form is sent as is, with no photo set.
        return if (imagePath == null) {
            submitProfile(formBuilder)
        } else {
            // The image at imagePath is resized to 150 by 150 before upload; the profile is
            // submitted only after the resized file is emitted.
            val observable = imageSender.setMaxSize(150, 150)
                .load(imagePath)
            observable
                .flatMap { file -> uploadImageAndLoad(formBuilder, this, file!!) }
        }
    }

    fun submitProfile(formBuilder: ProfileForm.Builder) = userService
            .updateProfile(formBuilder.build())
            .map(EditableUser::fromUser)

    fun observeProfileState(): Observable<EditableUser> {
        val observableCountries = toV1Observable(generalService.getCountryMap())

        val observableProvinces = toV1Observable(generalService.getProvinces())

        // combineLatest holds any profile emitted before both the countries and provinces streams
        // have emitted once, and delivers it when they have.
        val observableUser = Observable.combineLatest(
                Observable.combineLatest(
                        userService
                                .profile
                                .filter { it != null }
                                .map(EditableUser::fromUser),
                        observableCountries, countrySelector),
                observableProvinces, provinceSelector)

        return observableUser
    }

    companion object {

        /**
         * Shared instance returned by getUnknownLocation, so callers may compare against it by
         * identity.
         */
        private val UNKNOWN_LOCATION = Location("ignored", "N/A")

        fun getUnknownLocation() = UNKNOWN_LOCATION

        /** The RxJava 2 stream as an RxJava 1 one; a consumer that falls behind gets an error. */
        private fun <T : Any> toV1Observable(flowable: Flowable<T>): Observable<T> = Observable.create({ emitter ->
            val disposable = flowable.subscribe(emitter::onNext, emitter::onError, emitter::onCompleted)
            emitter.setCancellation { disposable.dispose() }
        }, Emitter.BackpressureMode.ERROR)

        /**
         * Select a [EditableUser]'s country from its temporary country id.
         *
         * A two-letter id is used as a key of [map]; any other value is matched against the locations' names.
         * */
        private fun selectCountry(editableUser: EditableUser, map: Map<String, Location>): EditableUser {
            val countryId = editableUser.temporaryCountryId
            if (countryId.length != 2) {
                // not a two-letter code: search through all locations for this name
                val location = map.values.firstOrNull { it.name == countryId }
                if (location != null) {
                    editableUser.country = location
                }
                return editableUser
            }

            // A two-letter id missing from the map leaves country unchanged, as a name with no match does.
            map[editableUser.temporaryCountryId]?.let { editableUser.country = it }
            return editableUser
        }

        /**
         * Select a [EditableUser]'s province by its temporary province name,
         * falling back to the unknown location when none matches.
         * */
        private fun selectProvince(editableUser: EditableUser, map: Map<String, Location>): EditableUser {
            val provinceName = editableUser.temporaryProvinceName
            val location = map.values.firstOrNull { it.detail == provinceName }
            // Province is always overwritten, so a name that matches no location's detail resets
            // it to UNKNOWN_LOCATION rather than keeping the old value.
            editableUser.province = location ?: UNKNOWN_LOCATION
            return editableUser
        }

        /**
         * setAvatar mutates the caller's builder, so the photo stays attached if the same builder
         * is built again.
         */
        private fun uploadImageAndLoad(formBuilder: ProfileForm.Builder, loader: EditProfileLoader, file: File) =
                formBuilder
                        .apply { setAvatar(file) }
                        .let { loader.userService.updateProfile(it.build()) }
                        .map(EditableUser::fromUser)
    }
}
