package src.br.com.visent.dbdeteccao.corba.Interfaces;

/**
* Holder class for : IGerenciadorUsuariosFacade
*/
public final class IGerenciadorUsuariosFacadeHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal IGerenciadorUsuariosFacade value
     */
    public IGerenciadorUsuariosFacade value;

    /**
     * Default constructor
     */
    public IGerenciadorUsuariosFacadeHolder()
    {
        // A holder carries the reference for out and inout parameters. The value may stay null.
        value = null;
    }

    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public IGerenciadorUsuariosFacadeHolder(IGerenciadorUsuariosFacade initial)
    {
        value = initial;
    }

    /**
     * Read the value from the stream
     * @param i the input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        // Delegates to the helper, so the wire format matches Helper.read and Helper.write.
        value = IGerenciadorUsuariosFacadeHelper.read(i);
    }

    /**
     * Write the value on the stream
     * @param o the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        IGerenciadorUsuariosFacadeHelper.write(o,value);
    }

    /**
     * Typecode of the holded value
     * @return the typecode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        // The same cached type code that the helper uses for Any values.
        return IGerenciadorUsuariosFacadeHelper.type();
    }

}
