/*
 * Contract for type-system queries and type builders. Most methods take model marker interfaces
 * such as TypeMarker, SimpleTypeMarker, TypeConstructorMarker, CapturedTypeMarker,
 * ArgumentListMarker and TypeArgumentMarker. They return boolean predicates, int counts or
 * concrete types from the types package, such as SimpleType, UnwrappedType and TypeConstructor.
 * The interface declares no fields. createTypeCheckerState is the only method that returns a
 * TypeCheckerState.
 */
package typesystem;

import types.FlexibleType;
import types.KotlinType;
import types.SimpleType;
import types.TypeAttributes;
import types.TypeConstructor;
import types.TypeVariable;
import types.UnwrappedType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

import attributes.AnnotationSet;
import model.ArgumentListMarker;
import model.CapturedTypeMarker;
import model.FlexibleTypeMarker;
import model.SimpleTypeMarker;
import model.TypeArgumentMarker;
import model.TypeConstructorMarker;
import model.TypeMarker;
import parameters.TypeParameter;

public interface TypeSystemContext {
    boolean isStubType(TypeMarker type);

    /**
     * index picks one argument from the list marker; typeArgumentsCount reports a count for the
     * same kind of list marker.
     */
    TypeArgumentMarker getArgument(ArgumentListMarker arguments, int index);

    Collection getSuperTypesOf(TypeConstructorMarker constructor);

    List getTypeArguments(TypeMarker type);

    CapturedTypeInfo getCapturedTypes(CapturedTypeMarker type);

    TypeConstructor simpleTypeConstructor(SimpleTypeMarker type);

    SimpleType makeSimpleTypeNullable(SimpleTypeMarker type);

    TypeConstructor typeConstructor(TypeMarker type);

    SimpleType upperBoundOf(FlexibleType type);

    boolean isDenotable(TypeConstructorMarker constructor);

    boolean isError(SimpleTypeMarker type);

    boolean isNothing(SimpleTypeMarker type);

    boolean isSingleClassifierType(TypeConstructorMarker constructor);

    CaptureStatus captureStatus(CapturedTypeMarker type);

    /**
     * Counts a type's arguments, whereas parametersCount takes a constructor; both return int.
     */
    int argumentsCount(TypeMarker type);

    boolean isInlineClass(SimpleTypeMarker type);

    /**
     * Compares constructors, not whole types; identicalArguments compares two simple types
     * instead.
     */
    boolean equalTypes(TypeConstructorMarker first, TypeConstructorMarker second);

    CapturedTypeMarker asCapturedType(SimpleTypeMarker type);

    UnwrappedType asFlexibleType(TypeMarker type);

    boolean isStubTypeForBuilderInference(TypeMarker type);

    CapturedTypeMarker asCapturedSimpleType(SimpleType type);

    TypeVariable getTypeParameterForm(TypeMarker type);

    int parametersCount(TypeConstructorMarker constructor);

    SimpleType getRawType(TypeMarker type);

    SimpleType lowerBoundOrSelf(FlexibleType type);

    /**
     * Takes a concrete KotlinType, unlike makeDefinitelyNotNullOrNotNull, which accepts any
     * TypeMarker.
     */
    SimpleType makeDefinitelyNotNull(KotlinType type);

    /**
     * One of four void methods, with addSubtypeConstraint, recordTypeAccess and fixTypeArgument;
     * any effect they have lives in the implementation.
     */
    void prepareSubtype(SimpleTypeMarker type);

    SimpleType getRepresentativeUpperBound(FlexibleType type);

    TypeCheckerState createTypeCheckerState(SimpleTypeMarker type);

    void addSubtypeConstraint(SimpleTypeMarker type, TypeConstructorMarker constructor);

    /**
     * The ArrayList is raw, so this signature does not fix its element type.
     */
    UnwrappedType createIntersectionType(ArrayList types);

    TypeParameter getParameterType(TypeConstructorMarker constructor, int index);

    int typeArgumentsCount(ArgumentListMarker arguments);

    boolean isCapturedStubType(TypeArgumentMarker argument);

    ArgumentListMarker asArgument(SimpleTypeMarker type);

    TypeMarker withNoInferredType(TypeMarker type);

    boolean isNothingConstructor(TypeConstructorMarker constructor);

    UnwrappedType asCapturedTypeOrNull(CapturedTypeMarker type);

    /**
     * getVariance reads a type parameter and getVarianceOf reads a type argument; both yield
     * TypeVariance.
     */
    TypeVariance getVariance(TypeParameter parameter);

    boolean isIntersection(SimpleTypeMarker type);

    UnwrappedType getArgumentType(TypeArgumentMarker argument);

    boolean identicalArguments(SimpleTypeMarker first, SimpleTypeMarker second);

    TypeArgumentMarker getCapturedArgument(SimpleTypeMarker type, int index);

    boolean isUnitType(TypeConstructorMarker constructor);

    boolean isInlineClassForAssignment(SimpleTypeMarker type);

    FlexibleType getDefinitelyNotNull(TypeMarker type);

    List getArgumentsList(TypeConstructorMarker constructor);

    void recordTypeAccess(SimpleTypeMarker type);

    boolean isPrimitiveType(TypeConstructorMarker constructor);

    Set getSupertypesSet(SimpleTypeMarker type);

    boolean isFlexible(TypeMarker type);

    SimpleType createTypeWithAddedNullability(SimpleTypeMarker type);

    boolean hasNotNullProjection(CapturedTypeMarker type);

    boolean isDefinitelyNotNullType(TypeMarker type);

    void fixTypeArgument(TypeMarker type);

    /**
     * Takes a CaptureStatus, the same kind of value that captureStatus returns for a captured
     * type.
     */
    SimpleType withCaptureStatus(SimpleTypeMarker type, CaptureStatus status);

    SimpleType makeNullable(FlexibleType type);

    TypeVariance getVarianceOf(TypeArgumentMarker argument);

    SimpleType upperBoundIfFlexible(TypeMarker type);

    boolean isIntegerLiteral(TypeConstructorMarker constructor);

    boolean isAnyConstructor(TypeConstructorMarker constructor);

    TypeAttributes createAnnotatedType(AnnotationSet annotations);

    boolean isStarProjection(TypeMarker type);

    boolean isInlineClassType(TypeMarker type);

    TypeArgumentMarker getParameterOf(TypeMarker type, int index);

    boolean isNewCapturedType(CapturedTypeMarker type);

    SimpleType makeDefinitelyNotNullOrNotNull(TypeMarker type);

    boolean isTypeParameterOf(TypeParameter parameter, TypeConstructorMarker constructor);

    boolean isExpandedType(TypeMarker type);

    /**
     * The lower and upper bounds are passed as separate FlexibleTypeMarker arguments, lower first.
     */
    UnwrappedType createFlexibleType(FlexibleTypeMarker lower, FlexibleTypeMarker upper);
}
