/*
 * Gives each API DTO in app.media2 a companion object whose only job is to hand back that DTO's
 * serializer. Each class here is stateless and has a no-argument constructor. Its serializer()
 * reads the INSTANCE field of the serializer with the same stem, for example ApiErrorBody to
 * ApiErrorBodySerializer. The backticked names hold a literal dollar sign, which Kotlin allows on
 * the JVM, so each class carries exactly the name its DTO imports. Nothing here is called in any
 * order; each companion stands alone.
 */
package app.zalmeza.android.data.api

import app.media2.*

// The companions of the API's DTOs (app.media2), under the names the DTOs import: each DTO's static
// Companion field holds one, and kotlinx.serialization finds the DTO's serializer through it.
class `ApiErrorBody$Companion` { fun serializer() = ApiErrorBodySerializer.INSTANCE }
/**
 * The two error shapes, the envelope and the body above it, resolve to two separate serializers,
 * so each one decodes its own layout.
 */
class `ApiErrorEnvelope$Companion` { fun serializer() = ApiErrorEnvelopeSerializer.INSTANCE }
class `ChangePasswordRequest$Companion` { fun serializer() = ChangePasswordRequestSerializer.INSTANCE }
class `ChangePendingEmailRequest$Companion` { fun serializer() = ChangePendingEmailRequestSerializer.INSTANCE }
/**
 * Each list DTO (connections, folders, grants, my envelopes, pending rotations) has a companion
 * separate from the one for its element DTO.
 */
class `ConnectionDto$Companion` { fun serializer() = ConnectionDtoSerializer.INSTANCE }
class `ConnectionListDto$Companion` { fun serializer() = ConnectionListDtoSerializer.INSTANCE }
class `DeleteAccountRequest$Companion` { fun serializer() = DeleteAccountRequestSerializer.INSTANCE }
class `EmailRequest$Companion` { fun serializer() = EmailRequestSerializer.INSTANCE }
/**
 * EnvelopeDto, MyEnvelopeDto and RotationEnvelopeDto are three distinct types here, and none of
 * their companions falls back on another's serializer.
 */
class `EnvelopeDto$Companion` { fun serializer() = EnvelopeDtoSerializer.INSTANCE }
class `FolderCreateRequest$Companion` { fun serializer() = FolderCreateRequestSerializer.INSTANCE }
class `FolderDetailDto$Companion` { fun serializer() = FolderDetailDtoSerializer.INSTANCE }
class `FolderDto$Companion` { fun serializer() = FolderDtoSerializer.INSTANCE }
class `FolderListDto$Companion` { fun serializer() = FolderListDtoSerializer.INSTANCE }
class `GrantCreateRequest$Companion` { fun serializer() = GrantCreateRequestSerializer.INSTANCE }
class `GrantDto$Companion` { fun serializer() = GrantDtoSerializer.INSTANCE }
class `GrantListDto$Companion` { fun serializer() = GrantListDtoSerializer.INSTANCE }
/**
 * The request and response of one exchange, such as Register or Token, are separate classes, so
 * each direction is encoded by its own serializer.
 */
class `LoginRequest$Companion` { fun serializer() = LoginRequestSerializer.INSTANCE }
class `LogoutRequest$Companion` { fun serializer() = LogoutRequestSerializer.INSTANCE }
class `MeResponse$Companion` { fun serializer() = MeResponseSerializer.INSTANCE }
class `MediaDto$Companion` { fun serializer() = MediaDtoSerializer.INSTANCE }
class `MyEnvelopeDto$Companion` { fun serializer() = MyEnvelopeDtoSerializer.INSTANCE }
class `MyEnvelopeListDto$Companion` { fun serializer() = MyEnvelopeListDtoSerializer.INSTANCE }
class `OkResponse$Companion` { fun serializer() = OkResponseSerializer.INSTANCE }
class `PasswordResetConfirm$Companion` { fun serializer() = PasswordResetConfirmSerializer.INSTANCE }
class `PendingRotationDto$Companion` { fun serializer() = PendingRotationDtoSerializer.INSTANCE }
class `PendingRotationListDto$Companion` { fun serializer() = PendingRotationListDtoSerializer.INSTANCE }
class `PublicUserDto$Companion` { fun serializer() = PublicUserDtoSerializer.INSTANCE }
class `PushTokenRequest$Companion` { fun serializer() = PushTokenRequestSerializer.INSTANCE }
class `RecoveryBlobDto$Companion` { fun serializer() = RecoveryBlobDtoSerializer.INSTANCE }
class `RecoveryBlobsResponse$Companion` { fun serializer() = RecoveryBlobsResponseSerializer.INSTANCE }
class `RefreshRequest$Companion` { fun serializer() = RefreshRequestSerializer.INSTANCE }
class `RegisterRequest$Companion` { fun serializer() = RegisterRequestSerializer.INSTANCE }
class `RegisterResponse$Companion` { fun serializer() = RegisterResponseSerializer.INSTANCE }
class `ReplaceRecoveryBlobRequest$Companion` { fun serializer() = ReplaceRecoveryBlobRequestSerializer.INSTANCE }
class `RotateRequest$Companion` { fun serializer() = RotateRequestSerializer.INSTANCE }
class `RotationEnvelopeDto$Companion` { fun serializer() = RotationEnvelopeDtoSerializer.INSTANCE }
class `ScreenshotAttemptRequest$Companion` { fun serializer() = ScreenshotAttemptRequestSerializer.INSTANCE }
class `ScreenshotEventDto$Companion` { fun serializer() = ScreenshotEventDtoSerializer.INSTANCE }
class `ServiceStatusDto$Companion` { fun serializer() = ServiceStatusDtoSerializer.INSTANCE }
class `TokenRequest$Companion` { fun serializer() = TokenRequestSerializer.INSTANCE }
class `TokenResponse$Companion` { fun serializer() = TokenResponseSerializer.INSTANCE }
class `UpdateMeRequest$Companion` { fun serializer() = UpdateMeRequestSerializer.INSTANCE }
class `UploadCompleteRequest$Companion` { fun serializer() = UploadCompleteRequestSerializer.INSTANCE }
class `UploadCreateRequest$Companion` { fun serializer() = UploadCreateRequestSerializer.INSTANCE }
class `UploadStateDto$Companion` { fun serializer() = UploadStateDtoSerializer.INSTANCE }
class `UsernameAvailability$Companion` { fun serializer() = UsernameAvailabilitySerializer.INSTANCE }
class `UsernameRequest$Companion` { fun serializer() = UsernameRequestSerializer.INSTANCE }
/**
 * The lines run alphabetically by DTO name. A DTO added to app.media2 needs a line of this same
 * form, with the backticked name ending in $Companion and returning the serializer of the same
 * stem.
 */
class `VerifyPasswordRequest$Companion` { fun serializer() = VerifyPasswordRequestSerializer.INSTANCE }
