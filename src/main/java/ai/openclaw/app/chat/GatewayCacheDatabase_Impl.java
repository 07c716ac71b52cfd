/*
 * Concrete cache database whose one accessor object comes from a Lazy wrapping a FocusChangeAction
 * built with this database and byte 4. Its overrides describe the schema: c names four tables with
 * empty shadow-table and view maps, b and f return empty collections, and g and h each map the
 * accessor class to is2.c.
 */
package ai.openclaw.app.chat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.FocusChangeAction;
import unnamed.GatewayCacheDao;
import unnamed.OpenHelperDelegate;
import unnamed.is2;
import unnamed.Lazy;
import unnamed.v94;

public final class GatewayCacheDatabase_Impl extends GatewayCacheDatabase {
  /**
   * Set up at field declaration, so the Lazy exists before any accessor call, and the object is
   * reached only through gatewayCacheDao().
   */
  public final Lazy _gatewayCacheDao = new Lazy(new FocusChangeAction(GatewayCacheDatabase_Impl.this, (byte) 4));

  @Override
  public final List b(LinkedHashMap autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final v94 c() {
    final LinkedHashMap shadowTablesMap = new LinkedHashMap<>();
    final LinkedHashMap viewTables = new LinkedHashMap<>();
    // These four tables share no name with the six tables listed by ClientStateDatabase_Impl.
    return new v94(this, shadowTablesMap, viewTables, "cached_sessions", "cached_messages", "cached_gateway_owners", "cached_images");
  }

  @Override
  public final OpenHelperDelegate d() {
    final OpenHelperDelegate _openCallback = new OpenHelperDelegate(this);
    return _openCallback;
  }

  @Override
  public final Set f() {
    final Set _autoMigrationSpecs = new LinkedHashSet<>();
    return _autoMigrationSpecs;
  }

  @Override
  public final Map g() {
    final Map _typeConvertersMap = new LinkedHashMap<>();
    _typeConvertersMap.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GatewayCacheDao.class), is2.c);
    return _typeConvertersMap;
  }

  @Override
  public final Map h() {
    final Map _typeConvertersMap = new LinkedHashMap<>();
    _typeConvertersMap.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GatewayCacheDao.class), is2.c);
    return _typeConvertersMap;
  }

  @Override
  public final GatewayCacheDao gatewayCacheDao() {
    // The Lazy's value is untyped here, so it is cast to GatewayCacheDao.
    return (GatewayCacheDao) _gatewayCacheDao.getValue();
  }
}
