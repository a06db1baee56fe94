package src.br.com.visent.dbdeteccao.corba.Interfaces;

/**
* Holder class for : IGeradorRelatorioFacade
*/
public final class IGeradorRelatorioFacadeHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal IGeradorRelatorioFacade value
     */
    public IGeradorRelatorioFacade value;

    /**
     * Default constructor
     */
    public IGeradorRelatorioFacadeHolder()
    {
        // A holder carries the reference for out and inout parameters. The value may stay null.
        value = null;
    }

    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public IGeradorRelatorioFacadeHolder(IGeradorRelatorioFacade initial)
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
        value = IGeradorRelatorioFacadeHelper.read(i);
    }

    /**
     * Write the value on the stream
     * @param o the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        IGeradorRelatorioFacadeHelper.write(o,value);
    }

    /**
     * Typecode of the holded value
     * @return the typecode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        // The same cached type code that the helper uses for Any values.
        return IGeradorRelatorioFacadeHelper.type();
    }

}
