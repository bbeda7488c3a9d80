/*
 * Holds five untyped slots plus a kind, and each constructor fills the slots for one role. The
 * roles are annotation-argument visiting (kind 2), a circular-reveal overlay for a view (kind 3),
 * a scope registry (kind 7) and object factories read by get(). Kinds 4 and 6 only store values
 * here. Apart from get(), no method looks at kind: each one casts the slots it needs, so a caller
 * must use only the methods that match the constructor it used, or the casts fail. The reveal
 * methods share fourth as the current RevealState, and each setter invalidates the view in second
 * so drawOverlay repaints.
 */
package app.callback

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.t3_2
import androidx.lifecycle.i1_2
import annotations.AnnotationEntry
import backends.BackendDirectory
import clocks.ConfigHolder
import clocks.ConfigStore
import clocks.ElapsedClockFactory
import clocks.ElapsedRealtimeClock
import constants.AnnotationConstant
import constants.ClassLiteral
import descriptors.ClassIdentifier
import descriptors.SimpleName
import di.ScopeQualifier
import factories.CombinedFactory
import functions.ParametersSource
import geometry.RevealMath
import inject.InstanceFactory
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executor
import javax.inject.Provider
import logging.Logger2 as LottieLog
import org.koin.core.Koin
import org.koin.core.definition.BeanDefinition
import org.koin.core.error.NoScopeDefFoundException
import org.koin.core.error.ScopeAlreadyCreatedException
import org.koin.core.logger.Level
import org.koin.core.scope.Scope
import org.koin.core.scope.ScopeDefinition
import pairs.StringPair
import providers.UploaderProvider
import reflection.ClassReference
import reveal.RevealState
import reveal.RevealWidget
import runtime.TransportCore
import scheduling.DefaultTaskScheduler
import scheduling.TaskScheduler
import state.StateOwner
import sync.SyncGuard
import util.CollectionUtils
import util.ListFactory
import visitors.ArgumentVisitor
import visitors.ArrayArgumentVisitor
import work.BackgroundScheduler
import work.EventUploader
import work.StartupWork

/**
 * Shared holder whose slots are used differently depending on [kind].
 */
class MultiTargetHolder : InstanceFactory<Any?>, ArgumentVisitor {
    /**
     * Set once at construction. Only get() branches on it.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    var third: Any? = null
    /**
     * fifth and fourth are mutable because setIcon and setRevealState replace them after
     * construction.
     */
    var fifth: Any? = null
    var fourth: Any? = null

    /**
     * Here the caller chooses kind directly. The get() branches for kinds 0 and 5 are reachable
     * only through this constructor.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Visitor callbacks forward their arguments unchanged to the object in first. With the kind-2
     * constructor, that object is the same delegate stored in second.
     */
    override fun visit(value: Any?, name: SimpleName?) {
        (first as t3_2).A(value, name)
    }

    override fun visitArray(name: SimpleName?): ArrayArgumentVisitor? {
        return (first as t3_2).D(name)
    }

    override fun visitClassLiteral(name: SimpleName?, literal: ClassLiteral?) {
        (first as t3_2).F(name, literal)
    }

    /**
     * Calls a() on second first, then wraps the first element of the list in fifth as an
     * AnnotationConstant. It stores that constant in the map b of third, keyed by the name in
     * fourth; a null name is a legal HashMap key.
     */
    override fun register() {
        (second as t3_2).a()
        val constant = AnnotationConstant(CollectionUtils.first(fifth as ArrayList<*>) as AnnotationEntry)
        val name = fourth as SimpleName?
        ((third as t3_2).b as HashMap<Any?, Any?>).put(name, constant)
    }

    /**
     * Reads second as the id-to-scope map, first as the definition map keyed by qualifier value,
     * fifth as the Koin instance and fourth as an optional parent scope. Both failure checks run
     * before any Scope is built, so a duplicate id or an unknown qualifier throws and leaves the
     * maps unchanged.
     */
    fun createScope(scopeId: String, qualifier: ScopeQualifier, source: Any?): Scope {
        val scopes = second as HashMap<String, Scope>
        if (scopes.containsKey(scopeId)) {
            throw ScopeAlreadyCreatedException(
                androidx.privacysandbox.ads.adservices.java.internal.a_2.k(
                    "Scope with id '",
                    scopeId,
                    "' is already created"
                )
            )
        }
        val definition = (first as HashMap<Any?, ScopeDefinition?>).get(qualifier.value)
        if (definition == null) {
            throw NoScopeDefFoundException("No Scope Definition found for qualifer '" + qualifier.value + "'")
        }
        val scope = Scope(scopeId, definition, fifth as Koin)
        scope.c = source
        val parent = fourth as Scope?
        val links: List<Scope>
        // A parent makes the scope link to exactly that one scope. Without a parent, the link list
        // is empty.
        if (parent != null) {
            links = ListFactory.of(parent)
        } else {
            links = emptyList()
        }
        val definitions = definition.a
        val registry = scope.b
        // Every bean definition of the scope definition is saved into the new scope's registry
        // with false. Logging happens only at DEBUG level: it prints "- bean" when owner.h.c is
        // set, and "owner -> bean" otherwise.
        for (bean in definitions as HashSet<BeanDefinition<*>>) {
            val koin = registry.koin as Koin
            if (koin.b.b(Level.DEBUG)) {
                val owner = registry.scope as Scope
                if (owner.h.c) {
                    koin.b.a("- $bean")
                } else {
                    koin.b.a("$owner -> $bean")
                }
            }
            registry.saveDefinition(bean, false)
        }
        // Links are added and the scope is published in the id map only after all definitions are
        // saved, so lookups through the map find a populated scope.
        scope.a.addAll(links)
        scopes.put(scopeId, scope)
        return scope
    }

    /**
     * Removes the scope from the id map in second, using scope.g as the key.
     */
    fun deleteScope(scope: Scope) {
        val definitions = scope.h.a as HashSet<Any?>
        val list = ArrayList<Any?>()
        for (bean in definitions as HashSet<BeanDefinition<*>>) {
            bean.g.javaClass
        }
        definitions.removeAll(list)
        (second as HashMap<Any?, Any?>).remove(scope.g)
    }

    /**
     * A RevealState radius of Float.MAX_VALUE marks a full reveal. The widget content is drawn
     * first, and the rectangle is painted over it only when the paint colour's alpha is non-zero.
     * The paint starts at colour 0, so no rectangle appears until setPaintColor supplies some
     * alpha; for example, 0x80FF0000 has alpha 128 and covers the whole view translucently.
     */
    fun drawOverlay(canvas: Canvas) {
        val state = fourth as RevealState?
        val i = if (state != null && state.radius != Float.MAX_VALUE) 0 else 1
        val paint = third as Paint
        val group = first as ViewGroup
        val view = second as View
        if (i == 0) {
            (group as RevealWidget).drawContent(canvas)
            if (Color.alpha(paint.color) != 0) {
                canvas.drawRect(0.0f, 0.0f, view.width.toFloat(), view.height.toFloat(), paint)
            }
        } else {
            (group as RevealWidget).drawContent(canvas)
            if (Color.alpha(paint.color) != 0) {
                canvas.drawRect(0.0f, 0.0f, view.width.toFloat(), view.height.toFloat(), paint)
            }
        }
        // Centres the icon on the reveal centre. A centre of (100, 60) with 40×20 bounds
        // translates by (80, 50). The translation is undone after drawing so later canvas work is
        // unaffected.
        val icon = fifth as Drawable?
        if (icon != null && (fourth as RevealState?) != null) {
            val bounds = icon.bounds
            val dx = (fourth as RevealState).centerX - bounds.width() / 2.0f
            val dy = (fourth as RevealState).centerY - bounds.height() / 2.0f
            canvas.translate(dx, dy)
            (fifth as Drawable).draw(canvas)
            canvas.translate(-dx, -dy)
        }
    }

    /**
     * Returns a copy, so callers cannot mutate the stored state. A full-reveal marker radius is
     * replaced in the copy by RevealMath's farthest-corner distance for the current view size.
     */
    fun getRevealState(): RevealState? {
        val state = (fourth as RevealState?) ?: return null
        val copy = RevealState(state)
        if (copy.radius == Float.MAX_VALUE) {
            val x = copy.centerX
            val y = copy.centerY
            val view = second as View
            copy.radius = RevealMath.farthestCornerDistance(x, y, view.width.toFloat(), view.height.toFloat())
        }
        return copy
    }

    override fun visitEnum(name: SimpleName?, classId: ClassIdentifier?, entryName: SimpleName?) {
        (first as t3_2).f(name, classId, entryName)
    }

    /**
     * True only when the widget reports opaque content and the state is either absent or marked
     * fully revealed.
     */
    fun isRevealComplete(): Boolean {
        if (((first as ViewGroup) as RevealWidget).isContentOpaque()) {
            val state = fourth as RevealState?
            if ((if (state != null && state.radius != Float.MAX_VALUE) 0 else 1) != 0) {
                return true
            }
        }
        return false
    }

    /**
     * Kind 0 builds a FilterState from fresh clocks, the config in third, the schema in fourth and
     * the provider in fifth. Casting first and second to non-null types makes a null slot throw
     * before anything is built.
     */
    override fun get(): Any? {
        when (kind) {
            0 -> {
                (first as ConfigHolder).javaClass
                val wallClock = ConfigStore()
                (second as ElapsedClockFactory).javaClass
                val uptimeClock = ElapsedRealtimeClock()
                val config = (third as StoreConfigProvider).get()
                val schema = (fourth as DefinitionRegistry).get()
                return FilterState(wallClock, uptimeClock, config as StoreConfig, schema as StoreSchema, fifth as Provider<*>)
            }
            5 -> {
                (first as ConfigHolder).javaClass
                val wallClock = ConfigStore()
                (second as ElapsedClockFactory).javaClass
                val uptimeClock = ElapsedRealtimeClock()
                // third must be another MultiTargetHolder whose get() yields a TaskScheduler, such
                // as one made with the five-provider constructor, whose kind 8 reaches the
                // DefaultTaskScheduler branch.
                val scheduler = (third as MultiTargetHolder).get() as TaskScheduler
                val uploader = (fourth as UploaderProvider).get() as EventUploader
                val startupWork = (fifth as CombinedFactory).get() as StartupWork
                return TransportCore(wallClock, uptimeClock, scheduler, uploader, startupWork)
            }
            else -> {
                // This branch reads the slot layout set by the kind-8 constructor: executor in
                // fifth, backends in first, scheduler factory in second, storage in third and
                // guard in fourth.
                val executor = (fifth as Provider<*>).get() as Executor
                val backends = (first as Provider<*>).get() as BackendDirectory
                val workScheduler = (second as CombinedFactory).get() as BackgroundScheduler
                val storage = (third as Provider<*>).get() as EventStorage
                val guard = (fourth as Provider<*>).get() as SyncGuard
                return DefaultTaskScheduler(executor, backends, workScheduler, storage, guard)
            }
        }
    }

    /**
     * Replaces the icon drawn by drawOverlay, then invalidates so the change shows on the next
     * frame.
     */
    fun setIcon(icon: Drawable?) {
        this.fifth = icon
        (second as View).invalidate()
    }

    fun setPaintColor(color: Int) {
        (third as Paint).color = color
        (second as View).invalidate()
    }

    /**
     * Null clears the state. Otherwise the values are copied into the existing state, or into a
     * new one, so the caller's object is never kept. A radius within 0.0001 of the farthest-corner
     * distance is snapped to Float.MAX_VALUE: a radius of 500 against a distance of 500 passes,
     * because 500.0001 ≥ 500.
     */
    fun setRevealState(value: RevealState?) {
        val view = second as View
        if (value == null) {
            this.fourth = null
        } else {
            val state = fourth as RevealState?
            if (state == null) {
                this.fourth = RevealState(value)
            } else {
                val x = value.centerX
                val y = value.centerY
                val radius = value.radius
                state.centerX = x
                state.centerY = y
                state.radius = radius
            }
            if (value.radius + 0.0001f >= RevealMath.farthestCornerDistance(
                    value.centerX,
                    value.centerY,
                    view.width.toFloat(),
                    view.height.toFloat()
                )
            ) {
                (fourth as RevealState).radius = Float.MAX_VALUE
            }
        }
        view.invalidate()
    }

    override fun visitAnnotation(classId: ClassIdentifier?, name: SimpleName?): ArgumentVisitor? {
        return (first as t3_2).u(classId, name)
    }

    /**
     * Kind 4 stores its arguments in order: class reference first, qualifier second, parameters
     * third, bundle fourth and state owner fifth.
     */
    constructor(
        clazz: ClassReference,
        qualifier: ScopeQualifier?,
        parameters: ParametersSource?,
        state: Bundle?,
        owner: i1_2?,
        stateOwner: StateOwner?
    ) {
        kind = 4
        first = clazz
        second = qualifier
        third = parameters
        fourth = state
        fifth = stateOwner
    }

    /**
     * Kind 6 starts with a new StringPair and two empty maps, with ".ttf" in fifth. fourth
     * receives the view's AssetManager only when callback is a View; otherwise it is null and a
     * warning is logged.
     */
    constructor(callback: Drawable.Callback?, delegate: com.airbnb.lottie.a_2?) {
        kind = 6
        first = StringPair()
        second = HashMap<Any?, Any?>()
        third = HashMap<Any?, Any?>()
        fifth = ".ttf"
        if (callback !is View) {
            LottieLog.warning("LottieDrawable must be inside of a view for images to work.")
            fourth = null
        } else {
            fourth = callback.context.assets
        }
    }

    /**
     * Kind 8 stores the slots in a different order from the parameters, matching what the else
     * branch of get() reads.
     */
    constructor(
        executorProvider: Provider<*>?,
        backendProvider: Provider<*>?,
        schedulerFactory: CombinedFactory?,
        storageProvider: Provider<*>?,
        guardProvider: Provider<*>?
    ) {
        kind = 8
        fifth = executorProvider
        first = backendProvider
        second = schedulerFactory
        third = storageProvider
        fourth = guardProvider
    }

    /**
     * Kind 7 starts with an empty definition map in first and an empty scope map in second.
     * createScope throws NoScopeDefFoundException until definitions are placed in first.
     */
    constructor(koin: Koin?) {
        kind = 7
        fifth = koin
        first = HashMap<Any?, Any?>()
        second = HashMap<Any?, Any?>()
    }

    /**
     * The widget must be a ViewGroup, a View and a RevealWidget at once. setWillNotDraw(false)
     * lets the view's own drawing run. Paint flag 1 is ANTI_ALIAS_FLAG, and colour 0 is fully
     * transparent, so no overlay shows by default.
     */
    constructor(widget: RevealWidget) {
        kind = 3
        first = widget as ViewGroup
        val view = widget as View
        second = view
        view.setWillNotDraw(false)
        Path()
        Paint(7)
        val paint = Paint(1)
        third = paint
        paint.color = 0
    }

    /**
     * Kind 2 stores the delegate in both first and second, the target in third, the name in fourth
     * and the values list in fifth. This is the layout that register() and the visitor methods
     * read.
     */
    constructor(delegate: t3_2?, target: t3_2?, name: SimpleName?, values: ArrayList<*>?) {
        kind = 2
        second = delegate
        third = target
        fourth = name
        fifth = values
        first = delegate
    }
}
