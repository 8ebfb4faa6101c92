package app.worker;

import java.util.Hashtable;

import app.config2.Tracer;
import app.net.Static;

public final class EntryRecord {

  /** Таблица всех команд */
  private static Hashtable enabled;

  public static void init() {
    enabled = new Hashtable();
  }

  /**
   * Сохранить команду в таблице
   *
   * @param v команда
   */
  public static void put(Command v) {
    // Command is keyed by its register value boxed as Short, so a repeated register replaces the
    // earlier entry.
    enabled.put(new Short(v.register), v);
  }

  /**
   * Получить команду из таблицы
   *
   * @param id уникальный идентификатор команды
   * @return команда если имеется
   */
  public static Command get(short id) {
    // Returns null when no command was stored under this id.
    return (Command) enabled.get(new Short(id));
  }

  /**
   * Удалить ссылку на таблицу.
   */
  public static void releaseTable() {
    enabled = null;
  }

  static {
    Static.regClass(21);
    // Runs at class load, so the table exists before the first put.
    initClass();
  }

  // Регистрирует класс и создаёт таблицу
  public static void initClass() {
    Tracer.trace(44);
    init();
  }

  public static void clears() {
    enabled = null;
  }
}
