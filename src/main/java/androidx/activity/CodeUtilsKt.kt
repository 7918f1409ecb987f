/*
 * Small top-level helpers: string joins and StringBuilder appends, a two-entry Bundle builder, a
 * hash mix, a scale-then-clamp step, a one-element service iterator, and lookups that map 1-based
 * int codes to names. Some lookups throw NullPointerException on an unknown code, while others
 * return the literal string "null".
 */
@file:JvmName("k_2")

package androidx.activity

import android.os.Bundle
import enums.ButtonKind
import kotlin.jvm.internal.Intrinsics
import kotlin.math.max
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import providers.DefaultServiceProvider
import services.ServiceProvider
import java.util.ServiceConfigurationError

/**
 * Kotlin string templating turns a null suffix into the text "null", so concatWithInt("id", 3,
 * null) gives "id3null".
 */
fun concatWithInt(prefix: String, number: Int, suffix: String?) = prefix + number + suffix
fun bundleOf(key1: String?, value1: String?, key2: String?, value2: String?) = Bundle().apply { putString(key1, value1); putString(key2, value2) }
fun appendFour(sb: StringBuilder, a: String?, b: String?, c: String?, d: String?) { sb.append(a); sb.append(b); sb.append(c); sb.append(d) }
fun concat3(a: String?, b: String?, c: String?) = a + b + c
/**
 * The returned string holds everything in the builder, including text that was there before these
 * two appends.
 */
fun appendTwo(sb: StringBuilder, a: String?, b: String?): String { sb.append(a); sb.append(b); return sb.toString() }
/**
 * The iterator yields exactly one DefaultServiceProvider. Any Throwable raised while building it
 * is rethrown as ServiceConfigurationError, keeping its message and cause.
 */
fun loadServices(): Iterator<ServiceProvider> = try { arrayOf<ServiceProvider>(DefaultServiceProvider()).asList().iterator() } catch (e: Throwable) { throw ServiceConfigurationError(e.message, e) }
/**
 * Int arithmetic wraps silently on overflow. For example, "a".hashCode() is 97, so hashMix("a", 3,
 * 31) = (97 + 3) * 31 = 3100.
 */
fun hashMix(s: String, h: Int, c: Int) = (s.hashCode() + h) * c
/**
 * Codes outside 1..4 throw NullPointerException instead of returning a name, as do the next three
 * lookups.
 */
fun toSlotName(o: Int) = when (o) { 1 -> "A"; 2 -> "B"; 3 -> "C"; 4 -> "NONE"; else -> throw NullPointerException() }
fun toCode(o: Int) = when (o) { 1 -> 1; 2 -> 2; 3 -> 3; 4 -> 4; else -> throw NullPointerException() }
fun toHttpMethod(o: Int) = when (o) { 1 -> "POST"; 2 -> "GET"; 3 -> "DELETE"; 4 -> "PUT"; else -> throw NullPointerException() }
fun toModeName(o: Int) = when (o) { 1 -> "BASE"; 2 -> "REALTIME"; else -> throw NullPointerException() }
/**
 * The division truncates before add is applied. For example, 7 * 3 / 2 = 10, plus 1 is 11, and max
 * with lo = 12 gives 12. A denom of 0 throws ArithmeticException.
 */
fun scaledClamp(value: Int, times: Int, denom: Int, add: Int, lo: Int) = max(value * times / denom + add, lo)
fun checkScopeParams(scopeInstance: Scope?, s: String?, parameters: ParametersHolder?, name: String?) { Intrinsics.checkNotNullParameter(scopeInstance, s); Intrinsics.checkNotNullParameter(parameters, name); Intrinsics.l(); throw NullPointerException() }
fun newBuilderWith(first: String?, second: String?) = StringBuilder().append(first).append(second)
/**
 * Returns the builder itself, not a String, so callers can keep appending.
 */
fun concatFive(init: String, first: String?, second: String?, third: String?, fourth: String?) = StringBuilder(init).append(first).append(second).append(third).append(fourth)
/**
 * From here on, unknown codes return the four-character string "null", never a null reference.
 */
fun toStateName(o: Int) = when (o) { 1 -> "IDLE"; 2 -> "QUEUING"; 3 -> "QUEUED"; 4 -> "RUNNING"; else -> "null" }
fun toResultName(o: Int) = when (o) { 1 -> "OK"; 2 -> "TRANSIENT_ERROR"; 3 -> "FATAL_ERROR"; 4 -> "INVALID_PAYLOAD"; else -> "null" }
fun failLookup(obj: Int, method: Int, clazz: Class<*>?) { throw NullPointerException() }
fun _values(): IntArray = ButtonKind.ordinals(8)
fun toRegistrationStateName(o: Int) = when (o) { 1 -> "ATTEMPT_MIGRATION"; 2 -> "NOT_GENERATED"; 3 -> "UNREGISTERED"; 4 -> "REGISTERED"; 5 -> "REGISTER_ERROR"; else -> "null" }
fun toChangeTypeName(o: Int) = when (o) { 1 -> "NONE"; 2 -> "ADDING"; 3 -> "REMOVING"; else -> "null" }
fun toConfigStatusName(o: Int) = when (o) { 1 -> "OK"; 2 -> "BAD_CONFIG"; else -> "null" }
fun toDeliveryStatusName(o: Int) = when (o) { 1 -> "OK"; 2 -> "DISCARDED"; else -> "null" }
fun toCheckModeName(o: Int) = when (o) { 1 -> "ALL_CHECKS"; 2 -> "SKIP_COMPLIANCE_CHECK"; 3 -> "SKIP_SECURITY_CHECK"; 4 -> "NO_CHECKS"; else -> "null" }
