/*
 * Keeps one of several unrelated roles in a single object. Each constructor fixes kindIndex and
 * fills the six untyped slots, and private accessors cast those slots back to the types that kind
 * stored, so an accessor is valid only for its own kind. For kind 0, the constructor picks a
 * preview size from the camera's output sizes and then calls createPreviewUseCase, which builds a
 * capture session on a fresh SurfaceTexture. Kind 1 holds the parts of an HTTP request, which
 * newBuilder copies into an ApiClient and toString prints. Kind 6 tracks media periods, and
 * updateSelections rebuilds its period-to-timeline map; the companion adds or removes a menu item
 * and finds the queued period that matches a player's position.
 */
package app.net

import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.os.Build
import android.os.Handler
import android.util.Size
import android.view.Menu
import android.view.Surface
import app.bootstrap.AppHelpers
import camera.CameraTraits
import collect.ArrayBackedList
import collect.FixedList
import collect.FixedMap
import core.ClosableErrorListener
import core.ErrorListenerAdapter
import core.FixedSurface
import core.IndexedComparator
import core.QuirkSet
import core.SessionBuilder
import core.SessionSetup
import executors.ScheduledHandlerExecutor
import executors.SerialExecutor
import futures.LayoutRequest
import geometry.Bounds
import http2.StreamListener
import media.MediaPlayer
import media.MediaTimeline
import media.TimelinePeriod
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.RequestBody
import okhttp3.internal.concurrent.TaskRunner
import playback.PlayerImpl
import session.SessionRepository
import source.FixedMapBuilder
import source.PeriodId
import storage.SurfaceReleaseCallback
import timing.TimeUtils
import ui.DestroyListener
import util.StreamUtils
import video.OutputRange
import workaround.RepeatingSizeWorkaround
import kotlin.math.min

class MultiRoleHolder {

    /**
     * Set once by the constructor to say which slot layout is in use; toString checks it to choose
     * the request format.
     */
    val kindIndex: Int
    /**
     * Untyped storage shared by all kinds; what each slot holds depends on kindIndex, and reading
     * a slot through another kind's accessor fails at the cast.
     */
    var slot0: Any? = null
    var slot1: Any? = null
    var slot2: Any? = null
    var slot3: Any? = null
    var slot4: Any? = null
    var slot5: Any? = null

    // ---- Slots -------------------------------------------------------------
    // kind = 0 metering repeating session
    private val repeatingConfig: RepeatingConfig
        get() = slot2 as RepeatingConfig

    /**
     * Filled by the kind 0 constructor before createPreviewUseCase runs; it is Size(0, 0) when the
     * camera gave no size list.
     */
    private val previewSize: Size
        get() = slot3 as Size

    /**
     * Kept so that a later createPreviewUseCase call can close the surface it replaces.
     */
    private var meteringSurface: FixedSurface?
        get() = slot0 as FixedSurface?
        set(value) { slot0 = value }

    /**
     * Kept so that a later createPreviewUseCase call can close the error listener it replaces.
     */
    private var meteringSession: ClosableErrorListener?
        get() = slot5 as ClosableErrorListener?
        set(value) { slot5 = value }

    // kind = 1 a http request
    private val httpUrl: HttpUrl
        get() = slot0 as HttpUrl

    private val httpMethod: String
        get() = slot1 as String

    private val httpHeaders: Headers
        get() = slot2 as Headers

    private val httpBody: RequestBody?
        get() = slot3 as RequestBody?

    @Suppress("UNCHECKED_CAST")
    private val httpTags: Map<Class<*>, Any>
        get() = slot4 as Map<Class<*>, Any>
    // kind = 6 media period tracking
    @Suppress("UNCHECKED_CAST")
    private val queuedPeriods: FixedList<PeriodId>
        get() = slot1 as FixedList<PeriodId>

    /**
     * Rebuilt wholesale by updateSelections, which also reads the previous map through
     * addIfAvailable to keep timelines for periods the new timeline lacks.
     */
    @Suppress("UNCHECKED_CAST")
    private val selectionRanges: FixedMap<PeriodId, MediaTimeline>
        get() = slot2 as FixedMap<PeriodId, MediaTimeline>

    /**
     * The kind 6 constructor leaves slots 3 to 5 unset, so this and the next two accessors read
     * null until something else fills them.
     */
    private val currentPlayerPeriod: PeriodId?
        get() = slot3 as PeriodId?

    private val playingPeriod: PeriodId?
        get() = slot4 as PeriodId?

    private val readingPeriod: PeriodId?
        get() = slot5 as PeriodId?

    constructor(onDestroy: DestroyListener) {
        // Kind 4 uses only slots 0 and 1, and the other slots are cleared explicitly.
        kindIndex = 4
        val bounds = Bounds.EMPTY
        slot0 = onDestroy
        slot1 = bounds
        slot2 = null
        slot3 = null
        slot4 = null
        slot5 = null
    }

    constructor(
        url: HttpUrl,
        method: String,
        headers: Headers,
        body: RequestBody?,
        tags: Map<Class<*>, Any>
    ) {
        // Kind 1 leaves slot5 unset, and slot3 may hold a null body.
        kindIndex = 1
        slot0 = url
        slot1 = method
        slot2 = headers
        slot3 = body
        slot4 = tags
    }

    constructor(
        characteristics: CameraTraits, // kind = 0
        layoutProvider: LayoutProvider,
        repository: MediaRepository
    ) {
        kindIndex = 0
        val capabilities = RepeatingSizeWorkaround()
        slot5 = null
        slot2 = RepeatingConfig()
        slot4 = repository
        val sizes = characteristics.streamConfigurations().outputSizes(
            ImageFormat.PRIVATE
        )
        val bestPreviewSize = if (sizes != null) {
            var available = sizes
            // Only on this brand and model, and only when the workaround reports a quirk, sizes
            // smaller than MIN_SIZE by area are dropped before the search.
            if (capabilities.quirk != null &&
                "Huawei".equals(Build.BRAND, ignoreCase = true) &&
                "mha-l29".equals(Build.MODEL, ignoreCase = true)
            ) {
                available = sizes.filter { size ->
                    RepeatingSizeWorkaround.AREA_COMPARATOR.compare(size, RepeatingSizeWorkaround.MIN_SIZE) >= 0
                }.toTypedArray()
            }
            // The scan below stops at the first size larger than the target, so the chosen size
            // depends on the order set here.
            available.sortWith(IndexedComparator(18))
            val resolution = layoutProvider.previewSize()
            // The target is the layout's preview area capped at 307200; the area is computed as a
            // Long so a large width times height cannot overflow Int.
            val targetArea = min(
                resolution.width.toLong() * resolution.height,
                307200L
            )
            // Exact area match, else the last size below the target, else the first sorted size.
            var bestMatch: Size? = null
            var fallback: Size? = null
            // Example: with scanned areas 100, 200 and 400 and a target of 300, sizes 100 and 200
            // become the fallback, then 400 exceeds the target and 200 is chosen. With a target of
            // 200, the second size matches exactly. If the first size already exceeds the target,
            // fallback is still null and available[0] is used.
            for (size in available) {
                val area = size.width.toLong() * size.height
                if (area == targetArea) {
                    bestMatch = size
                    break
                }
                if (area <= targetArea) {
                    fallback = size
                } else {
                    bestMatch = fallback
                    break
                }
            }
            bestMatch ?: available[0]
        } else {
            // With no size list, the size becomes Size(0, 0) and session creation still goes ahead
            // with it.
            AppHelpers.logError(
                "MeteringRepeating",
                "Can not get output size list."
            )
            Size(0, 0)
        }
        this.slot3 = bestPreviewSize
        AppHelpers.logDebug(
            "MeteringRepeating",
            "MeteringSession SurfaceTexture size: $bestPreviewSize"
        )
        // This must come last, because createPreviewUseCase reads repeatingConfig from slot2 and
        // previewSize from slot3.
        this.slot1 = createPreviewUseCase()
    }

    constructor(
        quirks: QuirkSet,
        extraQuirks: QuirkSet,
        scheduler: ScheduledHandlerExecutor,
        executor: SerialExecutor,
        handler: Handler,
        repository: SessionRepository
    ) {
        kindIndex = 5
        slot0 = executor
        slot1 = scheduler
        slot2 = handler
        slot3 = repository
        slot4 = quirks
        slot5 = extraQuirks
    }

    constructor(taskRunner: TaskRunner) {
        // Kind 2 fills only slots 0 and 5.
        kindIndex = 2
        slot0 = taskRunner
        slot5 = StreamListener.DEFAULT
    }

    constructor(period: TimelinePeriod) {
        // Slots 3 to 5 stay null here, so updateSelections on a new holder adds nothing and stores
        // an empty map.
        kindIndex = 6
        slot0 = period
        @Suppress("UNUSED_VARIABLE")
        val emptyIterator = FixedList.EMPTY_ITERATOR
        // The queue and the selection map start empty rather than null, so the casting accessors
        // can read them at once.
        slot1 = ArrayBackedList.EMPTY
        slot2 = FixedMap.EMPTY
    }

    /**
     * Builds a session whose output is a new SurfaceTexture sized to previewSize, with a preview
     * template, and replaces any surface and error listener left by an earlier call.
     */
    fun createPreviewUseCase(): SessionSetup {
        val target = SurfaceTexture(0)
        val size = previewSize
        target.setDefaultBufferSize(size.width, size.height)
        val surfaceProvider = Surface(target)
        val builder = SessionBuilder.createFrom(repeatingConfig, size).also {
            val previewTemplate = 1
            it.captureBuilder.templateType = previewTemplate
        }
        val deferred = FixedSurface(surfaceProvider)
        // The earlier surface is closed before its slot is overwritten; without this, a second
        // call would leave it open with no reference to it.
        meteringSurface?.close()
        meteringSurface = deferred
        // The release callback is tied to the new surface's termination future, so the Surface and
        // its SurfaceTexture are released only once that surface is done.
        LayoutRequest.addCallback(
            LayoutRequest.nonCancellationPropagating(deferred.terminationFuture),
            SurfaceReleaseCallback(
                surfaceProvider,
                16,
                target
            ),
            StreamUtils.directExecutor()
        )
        builder.addSurface(
            meteringSurface,
            OutputRange.STANDARD,
            -1
        )
        // The earlier error listener is closed before the new one takes its place in slot5.
        val currentCallback = meteringSession
        currentCallback?.close()
        val newCallback = ClosableErrorListener(
            ErrorListenerAdapter(2, this)
        )
        meteringSession = newCallback
        builder.errorListener = newCallback
        return builder.build()
    }
    /**
     * Copies this request into a fresh ApiClient. Tags go into a new mutable map and headers into
     * a new Headers.Builder, so later edits on the builder do not reach this holder.
     */
    fun newBuilder(): ApiClient {
        val builder = ApiClient()
        builder.tags = LinkedHashMap<Class<*>, Any>()
        builder.url = httpUrl
        builder.method = httpMethod
        builder.body = httpBody
        builder.tags = if (httpTags.isEmpty()) LinkedHashMap<Class<*>, Any>() else httpTags.toMutableMap()
        builder.headers = httpHeaders.newBuilder()
        return builder
    }
    /**
     * Builds a new period-to-timeline map for timeline and stores it in slot2, replacing the old
     * map. A period neither found in timeline nor present in the old map is dropped.
     */
    fun updateSelections(timeline: MediaTimeline) {
        val validMaps = FixedMapBuilder<PeriodId, MediaTimeline>(4)
        val existingIndices = queuedPeriods

        if (existingIndices.isEmpty()) {
            // Empty queue: add the playing, reading and current periods once each
            addIfAvailable(validMaps, playingPeriod, timeline)
            // Each distinct period is added once. For example, with playing = reading = A and
            // current = B, this adds A and then B.
            if (!StreamUtils.areEqual(readingPeriod, playingPeriod)) {
                addIfAvailable(validMaps, readingPeriod, timeline)
            }
            if (!StreamUtils.areEqual(currentPlayerPeriod, playingPeriod) &&
                !StreamUtils.areEqual(currentPlayerPeriod, readingPeriod)) {
                addIfAvailable(validMaps, currentPlayerPeriod, timeline)
            }
        } else {
            // Add every queued period, then the current period if it is not queued
            var collapsedPeriodIndex = 0
            while (collapsedPeriodIndex < existingIndices.size) {
                val period = existingIndices[collapsedPeriodIndex]
                addIfAvailable(validMaps, period, timeline)
                collapsedPeriodIndex++
            }
            // Queued periods were all added by the loop, so the current period is added only when
            // the queue does not contain it.
            val pendingKey = currentPlayerPeriod
            if (!existingIndices.contains(pendingKey)) {
                addIfAvailable(validMaps, pendingKey, timeline)
            }
        }

        slot2 = validMaps.build()
    }

    /**
     * Maps the period to the new timeline when that timeline knows its uid. Otherwise it keeps the
     * period's old timeline from selectionRanges, and it adds nothing when there is none or when
     * period is null.
     */
    fun addIfAvailable(
        builder: FixedMapBuilder<PeriodId, MediaTimeline>,
        period: PeriodId?,
        values: MediaTimeline
    ) {
        period ?: return
        val result =
            values.indexOfPeriod(period.uid)
        if (result != -1) {
            builder.put(period, values)
        } else {
            (selectionRanges.get(period) as MediaTimeline?)?.let { nextTimeline ->
                builder.put(period, nextTimeline)
            }
        }
    }

    /**
     * Only kind 1 has its own form, such as Request{method=GET, url=<url>,
     * headers=[Accept:text/plain, X-A:1], tags={...}}. The header and tag parts are left out when
     * they are empty.
     */
    override fun toString(): String = when (kindIndex) {
        1 -> {
            buildString {
                append("Request{method=").append(httpMethod)
                append(", url=").append(httpUrl)
                httpHeaders.let {
                    if (it.size != 0) {
                        append(", headers=[")
                        it.forEachIndexed { i, pair ->
                            val name = pair.first
                            val value = pair.second
                            if (i > 0) append(", ")
                            append(name).append(':').append(value)
                        }
                        append(']')
                    }
                }
                if (httpTags.isNotEmpty()) append(", tags=").append(httpTags)
                append('}')
            }
        }
        else -> super.toString()
    }

    companion object {

        /**
         * The item id, its order and its title all come from MenuItemIds.itemIdOf(actionId). That
         * value must be 0 to 3 to pick the copy, paste, cut or select-all title, and any other
         * value throws.
         */
        @JvmStatic
        fun addMenuItem(actionId: Int, menu: Menu) {
            val itemId = MenuItemIds.itemIdOf(actionId)
            val menuId = MenuItemIds.itemIdOf(actionId)
            val titleRes = when (menuId) {
                0 -> android.R.string.copy
                1 -> android.R.string.paste
                2 -> android.R.string.cut
                3 -> android.R.string.selectAll
                else -> throw NoWhenBranchMatchedException()
            }
            menu.add(0, itemId, MenuItemIds.itemIdOf(actionId), titleRes)
                .setShowAsAction(1)
        }

        /**
         * Brings the menu in line with isVisible: a non-null callback adds the item if it is
         * missing, and a null one removes it if present. Every other case leaves the menu as it
         * is.
         */
        @JvmStatic
        fun MeteringCallback(
            menu: Menu,
            actionId: Int,
            isVisible: (() -> Unit)?
        ) {
            if (isVisible != null && menu.findItem(MenuItemIds.itemIdOf(actionId)) == null) {
                addMenuItem(actionId, menu)
            } else if (isVisible == null && menu.findItem(MenuItemIds.itemIdOf(actionId)) != null) {
                menu.removeItem(MenuItemIds.itemIdOf(actionId))
            }
        }

        /**
         * Returns the first queued id that matches the player's current period and ad state. The
         * period argument is tried only when the queue is empty, and null means no match.
         */
        @JvmStatic
        fun findMatchingItem(
            player: MediaPlayer,
            index: FixedList<PeriodId>,
            period: PeriodId?,
            port: TimelinePeriod
        ): PeriodId? {
            val playerImpl = player as PlayerImpl
            val timeline = playerImpl.currentTimeline()
            val currentPeriodIndex = playerImpl.currentPeriodIndex()
            val currentPeriodId = if (timeline.isEmpty()) null else timeline.uidOfPeriod(currentPeriodIndex)
            // Outside ads, the next ad group is looked up at the content position in microseconds
            // minus the filled period's positionInWindowUs. During an ad or on an empty timeline,
            // it is -1.
            val itemIndex =
                if (!playerImpl.isPlayingAd() && !timeline.isEmpty()) {
                    val filledPeriod = timeline.period(currentPeriodIndex, port, false)
                    val currentPeriodToPort = TimeUtils.msToUs(playerImpl.contentPosition()) - port.positionInWindowUs
                    filledPeriod.adGroupIndexAfterPositionUs(currentPeriodToPort)
                } else {
                    -1
                }
            // Try to find exact match
            for (i in 0 until index.size) {
                val candidate = index[i]
                if (isMatchingState(
                        candidate, currentPeriodId, playerImpl.isPlayingAd(),
                        playerImpl.currentAdGroupIndex(), playerImpl.currentAdIndexInAdGroup(), itemIndex
                    )
                ) {
                    return candidate
                }
            }
            // Empty queue: fall back to the given period if it matches.
            if (index.isEmpty() && period != null &&
                isMatchingState(
                    period, currentPeriodId, playerImpl.isPlayingAd(),
                    playerImpl.currentAdGroupIndex(), playerImpl.currentAdIndexInAdGroup(), itemIndex
                )
            ) {
                return period
            }
            // No matches.
            return null
        }

        /**
         * Example: the player is in period U, not in an ad, with next ad group 2. An id with uid
         * U, adGroupIndex -1 and nextAdGroupIndex 2 matches, but one with adGroupIndex 0 does not.
         * During an ad, both the ad group and the ad index must equal the player's.
         */
        @JvmStatic
        fun isMatchingState(
            periodId: PeriodId,
            periodUid: Any?,
            isPlayingAd: Boolean,
            adGroupIndex: Int,
            adIndexInAdGroup: Int,
            nextAdGroupIndex: Int
        ): Boolean = periodId.uid == periodUid && if (isPlayingAd) {
            periodId.adGroupIndex == adGroupIndex && periodId.adIndexInAdGroup == adIndexInAdGroup
        } else {
            periodId.adGroupIndex == -1 &&
                    periodId.nextAdGroupIndex == nextAdGroupIndex
        }
    }
}
