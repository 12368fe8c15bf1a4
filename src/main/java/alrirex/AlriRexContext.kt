/*
 * Holds five untyped dependency slots, which one of two constructors fills. The first constructor
 * stores five given dependencies directly. The second builds from a components context, a type
 * parameter resolver and a lazy value: it reuses the lazy value for both qualifier slots and
 * creates its own annotation resolver. The module and signature provider getters cast components
 * to ComponentsContext.
 */
package alrirex

import annotations.AnnotationResolver
import dependencies.DependencyProvider
import dependencies.DependencySource
import descriptors.ModuleDescriptor
import lazyvalues.Lazy2
import resolution.ComponentsContext
import resolution.TypeParameterResolver
import signatures.SignatureProvider

class AlriRexContext {
    val components: Any
    val typeParameterResolver: Any
    val delegateForDefaultTypeQualifiers: Any
    val defaultTypeQualifierDelegate: Any
    val annotationResolver: Any

    // Keeps the five given dependencies as they are.
    constructor(
        source: DependencySource,
        firstProvider: DependencyProvider,
        secondProvider: DependencyProvider,
        thirdProvider: DependencyProvider,
        fourthProvider: DependencyProvider,
    ) {
        components = source
        typeParameterResolver = firstProvider
        delegateForDefaultTypeQualifiers = secondProvider
        defaultTypeQualifierDelegate = thirdProvider
        annotationResolver = fourthProvider
    }

    /**
     * Assigns the other four fields before it creates the AnnotationResolver, which receives this
     * context while the annotationResolver field is still unset.
     */
    constructor(
        components: ComponentsContext,
        typeParameterResolver: TypeParameterResolver,
        delegateForDefaultTypeQualifiers: Lazy2<*>,
    ) {
        this.components = components
        this.typeParameterResolver = typeParameterResolver
        this.delegateForDefaultTypeQualifiers = delegateForDefaultTypeQualifiers
        defaultTypeQualifierDelegate = delegateForDefaultTypeQualifiers
        annotationResolver = AnnotationResolver(this@AlriRexContext, typeParameterResolver)
    }

    /**
     * Throws ClassCastException when components holds something other than a ComponentsContext, as
     * it can after the five-dependency constructor.
     */
    val module: ModuleDescriptor
        get() = (components as ComponentsContext).module

    val signatureProvider: SignatureProvider
        get() = (components as ComponentsContext).signatureProvider
}
